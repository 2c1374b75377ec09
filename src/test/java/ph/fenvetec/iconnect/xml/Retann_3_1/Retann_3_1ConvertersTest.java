/*
 * Drives the four Retann converters between XML bytes, a Retann_Element bean and a flat table of
 * 34-cell string rows. Each conversion sets the message's Type, and some also set the document id
 * and recipient. A refused message must keep its payload object. Each test builds messages from
 * the /retann.xml resource and checks the payload, type and headers after process. The last test
 * runs the whole chain and compares the document it ends with against the one it started from.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.valnelor.Retann_3_1.RetannXmlConverter;
import org.valnelor.Retann_3_1.Retann_Element;
import org.valnelor.Retann_3_1.Retann_RetannLineItem_Element;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.AbstractConverter;
import ph.net.iconnect.processor.ProcessorException;

public class Retann_3_1ConvertersTest {

    /**
     * These are the Type values the converters set or expect for beans and flat tables. The XML
     * type comes from Retann_3_1Component.getType instead.
     */
    private static final Type BEAN = new Type("RETANN/BEAN/3.1");

    private static final Type FLAT = new Type("RETANN/FLAT/3.1");

    /**
     * Decoding and re-encoding in ISO-8859-1 gives exactly the resource's bytes, whatever they
     * are.
     */
    private static byte[] sample() throws Exception {
        InputStream in = Retann_3_1ConvertersTest.class.getResourceAsStream("/retann.xml");
        return new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next().getBytes("ISO-8859-1");
    }

    private static Message xmlMessage(byte[] xml) {
        return new Message(xml, new Retann_3_1Component().getType());
    }

    /**
     * process works on the message in place, so handing back the same object lets checks follow
     * directly.
     */
    private static Message processed(AbstractConverter converter, Message message) throws ProcessorException {
        converter.process(message);
        return message;
    }

    /**
     * The payload is captured before processing, so assertSame can prove a refused conversion put
     * nothing half-built in its place. fail throws an AssertionError, not a ProcessorException, so
     * an accepted message escapes the catch and fails the test.
     */
    private static void assertRefused(AbstractConverter converter, Message message) {
        Object payload = message.getPayload();
        try {
            converter.process(message);
            fail("processed: " + payload);
        } catch (ProcessorException expected) {
        }
        assertSame(payload, message.getPayload());
    }

    @Test
    public void xmlToBeanAddressesTheBeanToTheSeller() throws Exception {
        Message message = processed(new Retann_3_1XmlToXmlBeanConverter(), xmlMessage(sample()));
        assertEquals(BEAN, message.getType());
        assertEquals(RetannXmlConverter.unmarshal(new ByteArrayInputStream(sample())), message.getPayload());
        assertEquals("RA-2026-0042", message.getDocumentId());
        // The recipient is the seller's GLN, and the document id is the retannId RA-2026-0042.
        assertEquals("4800000000024", message.getRecipient());

        assertRefused(new Retann_3_1XmlToXmlBeanConverter(),
                xmlMessage(new String(sample(), "ISO-8859-1").replace("<seller>", "<vendor>").getBytes("ISO-8859-1")));
    }

    @Test
    public void beanToXmlNormalizesLineItemsOnlyForRegisteredSellers() throws Exception {
        Retann_Element document = RetannXmlConverter.unmarshal(new ByteArrayInputStream(sample()));
        // Appending the first item again, as the same instance, takes the sample from two line
        // items to three, one of them a duplicate of item 1.
        document.add_RetannLineItem(document.get_RetannLineItem().get(0));

        Message message = processed(new Retann_3_1XmlBeanToXmlConverter(), new Message(document, BEAN));
        assertEquals(new Retann_3_1Component().getType(), message.getType());
        assertEquals("RA-2026-0042", message.getDocumentId());
        assertEquals("4800000000024", message.getRecipient());
        // No seller is registered for normalizing yet, so all three items are written out.
        assertEquals(3, RetannXmlConverter.unmarshal(new ByteArrayInputStream((byte[]) message.getPayload()))
                .get_RetannLineItem().size());

        Retann_3_1XmlBeanToXmlConverter normalizing = new Retann_3_1XmlBeanToXmlConverter();
        // Registration pairs the seller GLN with the path Retann/retannLineItem. Once the seller
        // is registered, the duplicate merges away and two items remain.
        normalizing.addNormalizing("4800000000024", "Retann/retannLineItem");
        message = processed(normalizing, new Message(document, BEAN));
        assertEquals(2, RetannXmlConverter.unmarshal(new ByteArrayInputStream((byte[]) message.getPayload()))
                .get_RetannLineItem().size());

        document.set_Seller(null);
        // Without a seller the bean is refused, and the document stays the payload.
        assertRefused(new Retann_3_1XmlBeanToXmlConverter(), new Message(document, BEAN));
    }

    @Test
    public void beanToFlatTableGivesARowForEachLineItem() throws Exception {
        Retann_Element document = RetannXmlConverter.unmarshal(new ByteArrayInputStream(sample()));
        @SuppressWarnings("unchecked")
        List<List<String>> table = (List<List<String>>) processed(new Retann_3_1XmlBeanToFlatTableConverter(),
                new Message(document, BEAN)).getPayload();
        // There is one row per line item, and each row has 34 cells. Cells 0 to 25 repeat the
        // document-level values identically on every row. Cell 4 is the retannId, cell 11 the
        // seller GLN, and cells 26 to 33 hold the line item's own values.
        assertEquals(2, table.size());
        assertEquals(34, table.get(0).size());
        assertEquals(table.get(0).subList(0, 26), table.get(1).subList(0, 26));
        assertEquals(Arrays.asList("2026-12-01", "RA-2026-0042", "4800000000024", "2026-12-03T09:00:00+08:00"),
                Arrays.asList(table.get(0).get(0), table.get(0).get(4), table.get(0).get(11), table.get(0).get(23)));
        assertEquals(Arrays.asList("2", "04800000000123", "SKU-55", "SUPPLIER_ASSIGNED", "Sardines 155 g", "6", "22.75",
                "Dented cans"), table.get(1).subList(26, 34));

        document.set_RetannLineItem(null);
        Message message = processed(new Retann_3_1XmlBeanToFlatTableConverter(), new Message(document, BEAN));
        assertEquals(FLAT, message.getType());
        // A null item list still yields one row, with the header cells filled and all eight line
        // cells empty. The empty list below gives the same result.
        assertEquals(Collections.nCopies(8, ""), ((List<List<String>>) message.getPayload()).get(0).subList(26, 34));
        assertEquals(1, ((List<?>) message.getPayload()).size());

        document.set_RetannLineItem(new ArrayList<Retann_RetannLineItem_Element>());
        message = processed(new Retann_3_1XmlBeanToFlatTableConverter(), new Message(document, BEAN));
        assertEquals(Collections.nCopies(8, ""), ((List<List<String>>) message.getPayload()).get(0).subList(26, 34));
        assertEquals(1, ((List<?>) message.getPayload()).size());
    }

    private static List<String> row(String retannId, String sellerGln, String lineNumber) {
        // Builds a row with the three cells the converters key on, at the same positions the
        // bean-to-flat test reads, and leaves the other 31 cells empty.
        List<String> row = new ArrayList<String>(Collections.nCopies(34, ""));
        row.set(4, retannId);
        row.set(11, sellerGln);
        row.set(26, lineNumber);
        return row;
    }

    @Test
    public void flatTableToBeanTakesTheLastNonEmptyHeaderCellAndSkipsEmptyLines() throws Exception {
        // Rows give retannIds RA-1, RA-2 and empty, so the last non-empty one, RA-2, wins. Only
        // row 1 has a seller GLN, so ...024 is kept. Row 2's line cells are empty, so it adds no
        // item, leaving line items 1 and 2.
        List<List<String>> table = Arrays.asList(row("RA-1", "4800000000024", "1"), row("RA-2", "", ""),
                row("", "", "2"));
        Message message = processed(new Retann_3_1FlatTableToXmlBeanConverter(), new Message(table, FLAT));
        assertEquals(BEAN, message.getType());
        Retann_Element document = (Retann_Element) message.getPayload();
        assertEquals("RA-2", document.get_RetannIdAsString());
        assertEquals("4800000000024", document.get_Seller().get_GlnAsString());
        List<String> numbers = new ArrayList<String>();
        for (Retann_RetannLineItem_Element item : document.get_RetannLineItem()) {
            numbers.add(item.get_NumberAsString());
        }
        assertEquals(Arrays.asList("1", "2"), numbers);

        // A single row cut to 33 cells is refused, which shows the 34-cell width is required.
        assertRefused(new Retann_3_1FlatTableToXmlBeanConverter(),
                new Message(Arrays.asList(row("RA-1", "4800000000024", "1").subList(0, 33)), FLAT));
    }

    @Test
    public void theServersChainGivesBackAnEqualDocument() throws Exception {
        Message message = xmlMessage(sample());
        // The chain runs XML to bean, bean to flat table, table back to bean, then bean to XML,
        // all on one message object.
        for (AbstractConverter converter : new AbstractConverter[] { new Retann_3_1XmlToXmlBeanConverter(),
                new Retann_3_1XmlBeanToFlatTableConverter(), new Retann_3_1FlatTableToXmlBeanConverter(),
                new Retann_3_1XmlBeanToXmlConverter() }) {
            converter.process(message);
        }
        assertEquals(new Retann_3_1Component().getType(), message.getType());
        // The comparison is made on unmarshalled documents, so it checks that the content survives
        // the chain, not the exact output bytes.
        assertEquals(RetannXmlConverter.unmarshal(new ByteArrayInputStream(sample())),
                RetannXmlConverter.unmarshal(new ByteArrayInputStream((byte[]) message.getPayload())));
    }
}
