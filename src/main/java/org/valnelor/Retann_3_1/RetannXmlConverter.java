/*
 * Converts between Retann XML and a Retann_Element tree through one shared converter whose XStream
 * is built with a RetannAliasMapper. The private constructor makes INSTANCE the only converter,
 * and every static method goes through its getXStream(). Marshalling prepends an XML declaration
 * to the XStream output, and unmarshalling casts the parsed root to Retann_Element.
 */
package org.valnelor.Retann_3_1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import ph.fenvetec.xml.converter.XmlConverter;

/**
 * Marshal an {@link org.valnelor.Retann_3_1.Retann_Element} to a Retann 
 * xml hierarchy. Unmarshal a Retann xml to an {@link org.valnelor.Retann_3_1.Retann_Element}.
 */
public class RetannXmlConverter extends XmlConverter {

    protected static final RetannXmlConverter INSTANCE = new RetannXmlConverter();

    private RetannXmlConverter() {
        super(new RetannAliasMapper());
    }

    /**
     * Create the model and populate the subcomponents.
     * @param xml a string of the xml content.
     * @return an pojo representation of the xml string hierarchy.
     */
    public static Retann_Element unmarshal(String xml) {
        // The cast throws ClassCastException if the parsed root is not a Retann_Element.
        return (Retann_Element) INSTANCE.getXStream().fromXML(xml);
    }
    
    /**
     * Create the model and populate the subcomponents.
     * @param in an input stream of the xml content.
     * @return an pojo representation of the xml string hierarchy.
     */
    public static Retann_Element unmarshal(InputStream in) {
        return (Retann_Element) INSTANCE.getXStream().fromXML(in);
    }

    /**
     * Represent the parsed pojo into corresponding xml string hierarchy.
     * @param RetannDocument the pojo representation of the xml string hierarchy.
     * @return the xml string.
     */
    public static String marshal(Retann_Element RetannDocument) {
        // The declaration is plain text joined in front of the XStream output.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n" + INSTANCE.getXStream().toXML(RetannDocument);
    }

    /**
     * Represent the parsed pojo into corresponding xml string hierarchy.
     * @param out the output stream to write to.
     * @param RetannDocument the pojo representation of the xml string hierarchy.
     */
    public static void marshal(OutputStream out, Retann_Element RetannDocument) {
        try {
            // Written first so the declaration precedes the document in the stream; if this write
            // fails, UncheckedIOException is thrown and the document is not written.
            out.write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n".getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        INSTANCE.getXStream().toXML(RetannDocument, out);
    }

}
