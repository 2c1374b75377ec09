/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Validates documents against a W3C XML schema. The schema is read once, on the first
 * validation, and serves every later one.
 */
public abstract class AbstractXmlValidator {

    private Schema schema;

    /**
     * @return the schema's content.
     */
    protected abstract InputStream getSchemaInputStream() throws IOException;

    /**
     * @throws SAXException with the parser's message where the document is not valid.
     */
    public void validate(InputStream in) throws IOException, SAXException {
        if (schema == null) {
            InputStream schemaStream = getSchemaInputStream();
            try {
                schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(schemaStream));
            } finally {
                schemaStream.close();
            }
        }
        schema.newValidator().validate(new StreamSource(in));
    }
}
