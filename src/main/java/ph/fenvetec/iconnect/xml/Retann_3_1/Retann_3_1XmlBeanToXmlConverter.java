/*
 * Serializes a return-announcement bean to XML bytes and validates them. Only then does it swap
 * the payload to those bytes and set the XML type, the document ID and the recipient from the
 * bean. Before marshalling, the line items may be replaced by their normalized form, as decided by
 * needsNormalizing for the seller's GLN and the "Retann/retannLineItem" path.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.valnelor.Retann_3_1.RetannXmlConverter;
import org.valnelor.Retann_3_1.RetannXmlValidator;
import org.valnelor.Retann_3_1.Retann_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.ProcessorException;
import ph.net.iconnect.xml.AbstractNormalizedConverter;

public class Retann_3_1XmlBeanToXmlConverter extends AbstractNormalizedConverter {

    public Retann_3_1XmlBeanToXmlConverter() {
        super();
        setSourceType(new Type("RETANN/BEAN/3.1"));
        setTargetType(new Type("RETANN/XML/3.1"));
    }

    protected void convert(Message message) throws ProcessorException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            Retann_Element RetannDocument = (Retann_Element)message.getPayload();
            // A seller is required; without one the NullPointerException is wrapped in a
            // ProcessorException. Normalizing changes the bean itself, before validation runs.
            if (needsNormalizing(RetannDocument.get_Seller().get_GlnAsString(), "Retann/retannLineItem")) {
                RetannDocument.set_RetannLineItem(RetannDocument.getNormalized_RetannLineItem());
            }
            RetannXmlConverter.marshal(outStream, RetannDocument);
            byte[] data = outStream.toByteArray();
            // If validation fails, this throws before the payload is replaced.
            new RetannXmlValidator().validate(new ByteArrayInputStream(data));

            message.setPayload(data);
            message.setType(new Type("RETANN/XML/3.1"));
            message.setDocumentId(RetannDocument.get_RetannIdAsString());
            message.setRecipient(RetannDocument.get_Seller().get_GlnAsString());
        } catch (Exception e) {
            throw new ProcessorException(e.getMessage(), e);
        }
    }
}
