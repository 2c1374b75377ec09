/*
 * Supplies the Retann XSD to the base validator: the file is opened on the first request, from a
 * path relative to the working directory, and the same stream is returned on later calls.
 */
package org.valnelor.Retann_3_1;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import ph.fenvetec.xml.AbstractXmlValidator;

/**
 * Validate Retann xml string against a gs1 xsd.
 * @see ph.fenvetec.xml.AbstractXmlValidator
 */
public class RetannXmlValidator extends AbstractXmlValidator {

    private InputStream xsdStream;

	@Override
    protected InputStream getSchemaInputStream() throws IOException {
		if (xsdStream == null) {
			xsdStream = new FileInputStream("components/RETANN_3_1.component/Retann_3.1(2011)_schema.xsd");
		}
		return xsdStream;
	}

}
