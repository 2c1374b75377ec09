/*
 * Parses a return-announcement XML byte payload into a bean after validating the same bytes. It
 * then sets the bean type, a document ID taken from the Retann ID, and a recipient taken from the
 * seller's GLN.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

import java.io.ByteArrayInputStream;

import org.valnelor.Retann_3_1.RetannXmlConverter;
import org.valnelor.Retann_3_1.RetannXmlValidator;
import org.valnelor.Retann_3_1.Retann_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.AbstractConverter;
import ph.net.iconnect.processor.ProcessorException;

public class Retann_3_1XmlToXmlBeanConverter extends AbstractConverter {

    public Retann_3_1XmlToXmlBeanConverter() {
        super();
        setSourceType(new Type("RETANN/XML/3.1"));
        setTargetType(new Type("RETANN/BEAN/3.1"));
    }

    protected void convert(Message message) throws ProcessorException {
        try {
            // The payload must be a byte array, and validation and unmarshalling share this one
            // stream.
            final ByteArrayInputStream inStream = new ByteArrayInputStream((byte[])message.getPayload());
            new RetannXmlValidator().validate(inStream);
            // reset() rewinds to the start of the array after validation has read from the stream,
            // so unmarshal parses the document from its first byte.
            inStream.reset();

            Retann_Element RetannDocument = RetannXmlConverter.unmarshal(inStream);
            message.setPayload(RetannDocument);
            message.setType(new Type("RETANN/BEAN/3.1"));
            message.setDocumentId(RetannDocument.get_RetannIdAsString());
            message.setRecipient(RetannDocument.get_Seller().get_GlnAsString());
        } catch (Exception e) {
            throw new ProcessorException(e.getMessage(), e);
        }
    }
}
