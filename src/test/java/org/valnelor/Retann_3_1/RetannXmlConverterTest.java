/*
 * Round-trips the sample document through RetannXmlConverter, in memory and through a byte stream,
 * and checks the Latin-1 text. It shows that a failed unmarshal does not spoil later calls, and
 * runs RetannXmlValidator against the sample and two broken copies of it.
 */
package org.valnelor.Retann_3_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.xml.sax.SAXException;

public class RetannXmlConverterTest {

    static String sample() {
        InputStream in = RetannXmlConverterTest.class.getResourceAsStream("/retann.xml");
        // The \A delimiter makes next() return the whole stream as one token. ISO-8859-1 maps each
        // byte to one char, so encoding in that charset again gives back exactly the file's bytes.
        return new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next();
    }

    @Test
    public void marshalAndUnmarshalGiveTheDocumentBack() throws Exception {
        Retann_Element document = RetannXmlConverter.unmarshal(new ByteArrayInputStream(sample().getBytes("ISO-8859-1")));
        assertEquals("Tindahan ni Aling Nenita, Parañaque City", document.get_Buyer().get_NameAndAddressAsString());
        assertEquals("2", document.get_RetannLineItem().get(1).get_NumberAsString());
        assertEquals("SUPPLIER_ASSIGNED", document.get_RetannLineItem().get(1).get_TradeItemId()
                .get_AdditionalTradeItemId().get_AdditionalTradeItemIdType().get_TypeAsString());

        assertEquals(document, RetannXmlConverter.unmarshal(RetannXmlConverter.marshal(document)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RetannXmlConverter.marshal(out, document);
        // If marshal wrote ñ as two UTF-8 bytes, decoding as ISO-8859-1 would give ParaÃ±aque and
        // this check would fail. So it proves ñ is written as a single ISO-8859-1 byte.
        assertTrue(new String(out.toByteArray(), "ISO-8859-1").contains("Parañaque"));
        assertEquals(document, RetannXmlConverter.unmarshal(new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void aFailedUnmarshalLeavesTheConverterFitForTheNextDocument() {
        try {
            RetannXmlConverter.unmarshal("<Retann><retannLineItem><quantityReturned>abc</quantityReturned></retannLineItem></Retann>");
            fail("abc is no decimal");
        } catch (RuntimeException expected) {
        }
        // Reading the sample's retannId right after the failure shows the converter's static entry
        // point still works.
        assertEquals("RA-2026-0042", RetannXmlConverter.unmarshal(sample()).get_RetannIdAsString());
    }

    @Test
    public void validatorAcceptsTheSampleAndRejectsBadValuesAndMissingElements() throws Exception {
        RetannXmlValidator validator = new RetannXmlValidator();
        validator.validate(new ByteArrayInputStream(sample().getBytes("ISO-8859-1")));
        // If the sample ever loses one of these exact fragments, replace leaves the text
        // unchanged, the validator accepts it, and fail fires. So the test also pins the sample's
        // content.
        for (String invalid : new String[] {
                sample().replace("<quantityReturned>12<", "<quantityReturned>abc<"),
                sample().replace("<retannId>RA-2026-0042</retannId>", "") }) {
            try {
                validator.validate(new ByteArrayInputStream(invalid.getBytes("ISO-8859-1")));
                fail("invalid document accepted");
            } catch (SAXException expected) {
            }
        }
    }
}
