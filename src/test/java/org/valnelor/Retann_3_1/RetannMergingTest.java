/*
 * Checks, through Retann_Element, how documents merge and how their line items are normalized, and
 * that the date, date-time and decimal datatypes refuse text of the wrong form. Two helpers build
 * line items and parties with only the fields each test needs. Each test builds its own objects,
 * so the tests share no state.
 */
package org.valnelor.Retann_3_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import ph.fenvetec.xml.datatype.DateTimeType;
import ph.fenvetec.xml.datatype.DateType;
import ph.fenvetec.xml.datatype.DecimalType;

public class RetannMergingTest {

    /**
     * Every item gets the same quantity, 2.50, so two items differ only in number and GTIN. A null
     * gtin leaves the trade item id unset altogether, which lets normalize show a missing child
     * being filled in.
     */
    private static Retann_RetannLineItem_Element lineItem(String number, String gtin) {
        Retann_RetannLineItem_Element item = new Retann_RetannLineItem_Element();
        item.set_NumberAsString(number);
        item.set_QuantityReturnedAsString("2.50");
        if (gtin != null) {
            item.set_TradeItemId(new TradeItemIdType_ComplexType());
            item.get_TradeItemId().set_Gtin(new Gtin_Element());
            item.get_TradeItemId().get_Gtin().set_GtinAsString(gtin);
        }
        return item;
    }

    /**
     * A null additionalPartyId leaves that child null, which is the case resolve fills from the
     * other party.
     */
    private static PartyIdPHType_ComplexType party(String gln, String additionalPartyId) {
        PartyIdPHType_ComplexType party = new PartyIdPHType_ComplexType();
        party.set_GlnAsString(gln);
        if (additionalPartyId != null) {
            party.set_AdditionalPartyId(new AdditionalPartyIdType_ComplexType());
            party.get_AdditionalPartyId().set_AdditionalPartyIdValueAsString(additionalPartyId);
        }
        return party;
    }

    @Test
    public void resolveTakesOverMissingChildrenMergesPresentOnesAndAppendsLineItems() {
        Retann_Element document = new Retann_Element();
        document.set_Seller(party("4800000000024", null));
        document.add_RetannLineItem(lineItem("1", null));
        Retann_Element value = new Retann_Element();
        value.set_Buyer(party("4800000000017", "B-118"));
        value.set_Seller(party("4899999999999", "S-9"));
        value.add_RetannLineItem(lineItem("2", null));

        // The buyer is missing here, so value's buyer is taken as the same instance (assertSame).
        // The seller is present, so it keeps GLN ...024 and gains S-9. value's line item is
        // appended after the existing one, giving two items with "2" second.
        document.resolve(value);

        assertSame(value.get_Buyer(), document.get_Buyer());
        assertEquals("4800000000024", document.get_Seller().get_GlnAsString());
        assertEquals("S-9", document.get_Seller().get_AdditionalPartyId().get_AdditionalPartyIdValueAsString());
        assertEquals(2, document.get_RetannLineItem().size());
        assertEquals("2", document.get_RetannLineItem().get(1).get_NumberAsString());
    }

    @Test
    public void normalizeMergesItemsWithEqualSimpleValuesInOrderOfFirstAppearance() {
        Retann_Element document = new Retann_Element();
        document.add_RetannLineItem(lineItem("1", null));
        document.add_RetannLineItem(lineItem("2", "04800000000123"));
        document.add_RetannLineItem(lineItem("1", "04800000000116"));

        // The items run 1 (no GTIN), 2 (GTIN ...123), 1 (GTIN ...116). The two "1" items merge
        // into first place, and since the first lacked a trade item id it takes ...116. Item 2
        // stays second. A document with no items gives null, not an empty list.
        List<Retann_RetannLineItem_Element> normalized = document.getNormalized_RetannLineItem();

        assertEquals(2, normalized.size());
        assertEquals("1", normalized.get(0).get_NumberAsString());
        assertEquals("04800000000116", normalized.get(0).get_TradeItemId().get_Gtin().get_GtinAsString());
        assertEquals("2", normalized.get(1).get_NumberAsString());
        assertNull(new Retann_Element().getNormalized_RetannLineItem());
    }

    @Test
    public void datatypesRejectTextOfAnotherType() {
        // Each case must throw IllegalArgumentException. If one is accepted, fail raises an
        // AssertionError, which the catch does not take, so the test fails. The cases are month
        // 13, a time on a date, a date without time, and non-numeric decimal text.
        for (Runnable bad : new Runnable[] {
                () -> new DateType().setValueString("2026-13-01"),
                () -> new DateType().setValueString("2026-12-01T08:30:00"),
                () -> new DateTimeType().setValueString("2026-12-01"),
                () -> new DecimalType().setValueString("abc") }) {
            try {
                bad.run();
                fail("bad text accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
