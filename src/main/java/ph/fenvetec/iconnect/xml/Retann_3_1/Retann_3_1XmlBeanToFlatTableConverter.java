/*
 * Flattens a return-announcement bean payload into a table of strings, with one row per line item,
 * and replaces the message payload with that table. convert first walks the document once to pick
 * out the header-level sub-objects: the document reference, four parties with their additional
 * IDs, and the pick-up window. It then loops over the line items and builds each row from the
 * shared header values followed by that item's own values. Each column holds the value's
 * toString() text, or "" when any step of its path is null, so every row has the same 34 columns
 * in a fixed order. Any failure inside the conversion is rethrown as a ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

import java.util.ArrayList;
import java.util.List;

import org.valnelor.Retann_3_1.AdditionalPartyIdListType_ComplexType;
import org.valnelor.Retann_3_1.AdditionalPartyIdType_ComplexType;
import org.valnelor.Retann_3_1.AdditionalTradeItemIdIdType_ComplexType;
import org.valnelor.Retann_3_1.AdditionalTradeItemIdListType_ComplexType;
import org.valnelor.Retann_3_1.Gtin_Element;
import org.valnelor.Retann_3_1.PartyIdPHType_ComplexType;
import org.valnelor.Retann_3_1.PickUpDateTimeType_ComplexType;
import org.valnelor.Retann_3_1.ReferenceType_ComplexType;
import org.valnelor.Retann_3_1.Retann_Element;
import org.valnelor.Retann_3_1.Retann_RetannLineItem_Element;
import org.valnelor.Retann_3_1.TradeItemIdType_ComplexType;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;
import ph.net.iconnect.processor.AbstractConverter;
import ph.net.iconnect.processor.ProcessorException;

/**
 * Registered as turning RETANN/BEAN/3.1 messages into RETANN/FLAT/3.1; the target type string here
 * is the same one convert writes onto the message.
 */
public class Retann_3_1XmlBeanToFlatTableConverter extends AbstractConverter {

    public Retann_3_1XmlBeanToFlatTableConverter() {
        super();
        setSourceType(new Type("RETANN/BEAN/3.1"));
        setTargetType(new Type("RETANN/FLAT/3.1"));
    }

    /**
     * Expects the payload to be a Retann_Element, and any other payload type fails the cast. On
     * success the payload becomes a List of rows and the message type is switched to the flat
     * type.
     */
    protected void convert(Message message) throws ProcessorException {
        // The outer list holds rows in line-item order, and each inner list holds the 34 column
        // values of one row.
        List<List<String>> flatTable = new ArrayList<List<String>>();
        try {
            Retann_Element Retann = (Retann_Element)message.getPayload();

            // Header sub-objects are resolved once, before the loop, and each is left null when
            // its parent is null. The column code below tests these locals instead of calling the
            // getters again, so the same header values repeat on every row.
            ReferenceType_ComplexType Retann_documentReference = null;
            if (Retann != null) {
                Retann_documentReference = Retann.get_DocumentReference();
            } 

            PartyIdPHType_ComplexType Retann_buyer = null;
            if (Retann != null) {
                Retann_buyer = Retann.get_Buyer();
            } 

            // Each party is resolved three levels deep (party, its additional party ID, that ID's
            // type) so its four columns can be filled independently. For example, a party with a
            // GLN but no additional ID still yields its GLN and name, with the two ID columns
            // blank.
            AdditionalPartyIdType_ComplexType Retann_buyer_additionalPartyId = null;
            if (Retann_buyer != null) {
                Retann_buyer_additionalPartyId = Retann_buyer.get_AdditionalPartyId();
            } 

            AdditionalPartyIdListType_ComplexType Retann_buyer_additionalPartyId_additionalPartyIdType = null;
            if (Retann_buyer_additionalPartyId != null) {
                Retann_buyer_additionalPartyId_additionalPartyIdType = Retann_buyer_additionalPartyId.get_AdditionalPartyIdType();
            } 

            // Seller, ship-from and pick-up-from repeat the buyer's chain with the same null
            // rules, giving party column groups in the order buyer, seller, ship-from,
            // pick-up-from.
            PartyIdPHType_ComplexType Retann_seller = null;
            if (Retann != null) {
                Retann_seller = Retann.get_Seller();
            } 

            AdditionalPartyIdType_ComplexType Retann_seller_additionalPartyId = null;
            if (Retann_seller != null) {
                Retann_seller_additionalPartyId = Retann_seller.get_AdditionalPartyId();
            } 

            AdditionalPartyIdListType_ComplexType Retann_seller_additionalPartyId_additionalPartyIdType = null;
            if (Retann_seller_additionalPartyId != null) {
                Retann_seller_additionalPartyId_additionalPartyIdType = Retann_seller_additionalPartyId.get_AdditionalPartyIdType();
            } 

            PartyIdPHType_ComplexType Retann_shipFrom = null;
            if (Retann != null) {
                Retann_shipFrom = Retann.get_ShipFrom();
            } 

            AdditionalPartyIdType_ComplexType Retann_shipFrom_additionalPartyId = null;
            if (Retann_shipFrom != null) {
                Retann_shipFrom_additionalPartyId = Retann_shipFrom.get_AdditionalPartyId();
            } 

            AdditionalPartyIdListType_ComplexType Retann_shipFrom_additionalPartyId_additionalPartyIdType = null;
            if (Retann_shipFrom_additionalPartyId != null) {
                Retann_shipFrom_additionalPartyId_additionalPartyIdType = Retann_shipFrom_additionalPartyId.get_AdditionalPartyIdType();
            } 

            PartyIdPHType_ComplexType Retann_pickUpFrom = null;
            if (Retann != null) {
                Retann_pickUpFrom = Retann.get_PickUpFrom();
            } 

            AdditionalPartyIdType_ComplexType Retann_pickUpFrom_additionalPartyId = null;
            if (Retann_pickUpFrom != null) {
                Retann_pickUpFrom_additionalPartyId = Retann_pickUpFrom.get_AdditionalPartyId();
            } 

            AdditionalPartyIdListType_ComplexType Retann_pickUpFrom_additionalPartyId_additionalPartyIdType = null;
            if (Retann_pickUpFrom_additionalPartyId != null) {
                Retann_pickUpFrom_additionalPartyId_additionalPartyIdType = Retann_pickUpFrom_additionalPartyId.get_AdditionalPartyIdType();
            } 

            // The pick-up window supplies two columns, earliest then latest, right after the
            // pick-up-from group.
            PickUpDateTimeType_ComplexType Retann_pickUpDateTime = null;
            if (Retann != null) {
                Retann_pickUpDateTime = Retann.get_PickUpDateTime();
            } 

            // The list is read once here to size the loop, while the body re-reads it through the
            // getter for each row.
            List<Retann_RetannLineItem_Element> Retann_retannLineItem_list = Retann.get_RetannLineItem();
            // The bound is at least 1, so a null or empty line-item list still produces one row.
            // That row holds the header columns, with the eight line columns left blank. With 3 line
            // items the table gets 3 rows.
            for (int Retann_retannLineItem_index = 0; Retann_retannLineItem_index < Math.max((Retann_retannLineItem_list == null ? 1 : Retann_retannLineItem_list.size()), 1); Retann_retannLineItem_index++) {
                // With a non-empty list of n items the index runs from 0 to n-1, and row k takes
                // item k.
                Retann_RetannLineItem_Element Retann_retannLineItem = null;
                // A null or empty list leaves the item null, so every line column of that row comes
                // out blank.
                if (Retann.get_RetannLineItem() != null && !Retann.get_RetannLineItem().isEmpty()) {
                    Retann_retannLineItem = Retann.get_RetannLineItem().get(Retann_retannLineItem_index);
                } 
                
                // The trade-item ID, its GTIN, its additional ID and that ID's type are resolved
                // per item. GTIN and additional ID both hang off the trade-item ID, so an item
                // without one gets blank GTIN, additional ID value and additional ID type columns.
                TradeItemIdType_ComplexType Retann_retannLineItem_tradeItemId = null;
                if (Retann_retannLineItem != null) {
                    Retann_retannLineItem_tradeItemId = Retann_retannLineItem.get_TradeItemId();
                } 

                Gtin_Element Retann_retannLineItem_tradeItemId_gtin = null;
                if (Retann_retannLineItem_tradeItemId != null) {
                    Retann_retannLineItem_tradeItemId_gtin = Retann_retannLineItem_tradeItemId.get_Gtin();
                } 

                AdditionalTradeItemIdIdType_ComplexType Retann_retannLineItem_tradeItemId_additionalTradeItemId = null;
                if (Retann_retannLineItem_tradeItemId != null) {
                    Retann_retannLineItem_tradeItemId_additionalTradeItemId = Retann_retannLineItem_tradeItemId.get_AdditionalTradeItemId();
                } 

                AdditionalTradeItemIdListType_ComplexType Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType = null;
                if (Retann_retannLineItem_tradeItemId_additionalTradeItemId != null) {
                    Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType = Retann_retannLineItem_tradeItemId_additionalTradeItemId.get_AdditionalTradeItemIdType();
                } 

                // The capacity of 34 matches the column count: 26 header columns plus 8 line
                // columns. Each block below adds exactly one entry, using "" for a missing value,
                // so positions never shift; the buyer GLN is always the eighth column and the line
                // number the twenty-seventh.
                List<String> row = new ArrayList<String>(34);

                // The first five columns come straight from the root element: last update date,
                // creation date-time, document status, structure version and document ID. Values
                // are written with toString(), so their text is whatever those bean types produce.
                if (Retann != null && Retann.get_LastUpdateDate() != null) {
                    row.add(Retann.get_LastUpdateDate().toString());
                } else {
                    row.add("");
                } 

                if (Retann != null && Retann.get_CreationDateTime() != null) {
                    row.add(Retann.get_CreationDateTime().toString());
                } else {
                    row.add("");
                } 

                if (Retann != null && Retann.get_DocumentStatus() != null) {
                    row.add(Retann.get_DocumentStatus().toString());
                } else {
                    row.add("");
                } 

                if (Retann != null && Retann.get_DocumentStructureVersion() != null) {
                    row.add(Retann.get_DocumentStructureVersion().toString());
                } else {
                    row.add("");
                } 

                if (Retann != null && Retann.get_RetannId() != null) {
                    row.add(Retann.get_RetannId().toString());
                } else {
                    row.add("");
                } 

                // Columns 6 and 7 hold the document reference and its ID; a missing reference
                // object blanks both.
                if (Retann_documentReference != null && Retann_documentReference.get_Reference() != null) {
                    row.add(Retann_documentReference.get_Reference().toString());
                } else {
                    row.add("");
                } 

                if (Retann_documentReference != null && Retann_documentReference.get_Id() != null) {
                    row.add(Retann_documentReference.get_Id().toString());
                } else {
                    row.add("");
                } 

                // The buyer group fills columns 8 to 11: GLN, name and address, additional party
                // ID value, and additional party ID type.
                if (Retann_buyer != null && Retann_buyer.get_Gln() != null) {
                    row.add(Retann_buyer.get_Gln().toString());
                } else {
                    row.add("");
                } 

                if (Retann_buyer != null && Retann_buyer.get_NameAndAddress() != null) {
                    row.add(Retann_buyer.get_NameAndAddress().toString());
                } else {
                    row.add("");
                } 

                if (Retann_buyer_additionalPartyId != null && Retann_buyer_additionalPartyId.get_AdditionalPartyIdValue() != null) {
                    row.add(Retann_buyer_additionalPartyId.get_AdditionalPartyIdValue().toString());
                } else {
                    row.add("");
                } 

                // The type column reads from the nested type object, so it can be blank even when
                // the additional ID value in column 10 is present.
                if (Retann_buyer_additionalPartyId_additionalPartyIdType != null && Retann_buyer_additionalPartyId_additionalPartyIdType.get_Type() != null) {
                    row.add(Retann_buyer_additionalPartyId_additionalPartyIdType.get_Type().toString());
                } else {
                    row.add("");
                } 

                // The seller group fills columns 12 to 15 in the same order as the buyer group.
                if (Retann_seller != null && Retann_seller.get_Gln() != null) {
                    row.add(Retann_seller.get_Gln().toString());
                } else {
                    row.add("");
                } 

                if (Retann_seller != null && Retann_seller.get_NameAndAddress() != null) {
                    row.add(Retann_seller.get_NameAndAddress().toString());
                } else {
                    row.add("");
                } 

                if (Retann_seller_additionalPartyId != null && Retann_seller_additionalPartyId.get_AdditionalPartyIdValue() != null) {
                    row.add(Retann_seller_additionalPartyId.get_AdditionalPartyIdValue().toString());
                } else {
                    row.add("");
                } 

                if (Retann_seller_additionalPartyId_additionalPartyIdType != null && Retann_seller_additionalPartyId_additionalPartyIdType.get_Type() != null) {
                    row.add(Retann_seller_additionalPartyId_additionalPartyIdType.get_Type().toString());
                } else {
                    row.add("");
                } 

                // The ship-from group fills columns 16 to 19.
                if (Retann_shipFrom != null && Retann_shipFrom.get_Gln() != null) {
                    row.add(Retann_shipFrom.get_Gln().toString());
                } else {
                    row.add("");
                } 

                if (Retann_shipFrom != null && Retann_shipFrom.get_NameAndAddress() != null) {
                    row.add(Retann_shipFrom.get_NameAndAddress().toString());
                } else {
                    row.add("");
                } 

                if (Retann_shipFrom_additionalPartyId != null && Retann_shipFrom_additionalPartyId.get_AdditionalPartyIdValue() != null) {
                    row.add(Retann_shipFrom_additionalPartyId.get_AdditionalPartyIdValue().toString());
                } else {
                    row.add("");
                } 

                if (Retann_shipFrom_additionalPartyId_additionalPartyIdType != null && Retann_shipFrom_additionalPartyId_additionalPartyIdType.get_Type() != null) {
                    row.add(Retann_shipFrom_additionalPartyId_additionalPartyIdType.get_Type().toString());
                } else {
                    row.add("");
                } 

                // The pick-up-from group fills columns 20 to 23.
                if (Retann_pickUpFrom != null && Retann_pickUpFrom.get_Gln() != null) {
                    row.add(Retann_pickUpFrom.get_Gln().toString());
                } else {
                    row.add("");
                } 

                if (Retann_pickUpFrom != null && Retann_pickUpFrom.get_NameAndAddress() != null) {
                    row.add(Retann_pickUpFrom.get_NameAndAddress().toString());
                } else {
                    row.add("");
                } 

                if (Retann_pickUpFrom_additionalPartyId != null && Retann_pickUpFrom_additionalPartyId.get_AdditionalPartyIdValue() != null) {
                    row.add(Retann_pickUpFrom_additionalPartyId.get_AdditionalPartyIdValue().toString());
                } else {
                    row.add("");
                } 

                if (Retann_pickUpFrom_additionalPartyId_additionalPartyIdType != null && Retann_pickUpFrom_additionalPartyId_additionalPartyIdType.get_Type() != null) {
                    row.add(Retann_pickUpFrom_additionalPartyId_additionalPartyIdType.get_Type().toString());
                } else {
                    row.add("");
                } 

                // Earliest and latest pick-up times fill columns 24 and 25; a missing window
                // blanks both.
                if (Retann_pickUpDateTime != null && Retann_pickUpDateTime.get_Earliest() != null) {
                    row.add(Retann_pickUpDateTime.get_Earliest().toString());
                } else {
                    row.add("");
                } 

                if (Retann_pickUpDateTime != null && Retann_pickUpDateTime.get_Latest() != null) {
                    row.add(Retann_pickUpDateTime.get_Latest().toString());
                } else {
                    row.add("");
                } 

                // Column 26 is the last header column, and from here on the columns depend on the
                // current line item.
                if (Retann != null && Retann.get_AdditionalInformation() != null) {
                    row.add(Retann.get_AdditionalInformation().toString());
                } else {
                    row.add("");
                } 

                // Line columns begin at 27 with the item number. When the item is null, because
                // the list is missing or empty, columns 27 to 34 are all "".
                if (Retann_retannLineItem != null && Retann_retannLineItem.get_Number() != null) {
                    row.add(Retann_retannLineItem.get_Number().toString());
                } else {
                    row.add("");
                } 

                // The GTIN text comes from the Gtin element's own get_Gtin, one level below the
                // trade-item ID.
                if (Retann_retannLineItem_tradeItemId_gtin != null && Retann_retannLineItem_tradeItemId_gtin.get_Gtin() != null) {
                    row.add(Retann_retannLineItem_tradeItemId_gtin.get_Gtin().toString());
                } else {
                    row.add("");
                } 

                if (Retann_retannLineItem_tradeItemId_additionalTradeItemId != null && Retann_retannLineItem_tradeItemId_additionalTradeItemId.get_AdditionalTradeItemIdValue() != null) {
                    row.add(Retann_retannLineItem_tradeItemId_additionalTradeItemId.get_AdditionalTradeItemIdValue().toString());
                } else {
                    row.add("");
                } 

                if (Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType != null && Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.get_Type() != null) {
                    row.add(Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.get_Type().toString());
                } else {
                    row.add("");
                } 

                if (Retann_retannLineItem != null && Retann_retannLineItem.get_Description() != null) {
                    row.add(Retann_retannLineItem.get_Description().toString());
                } else {
                    row.add("");
                } 

                // Quantity returned and unit price, columns 32 and 33, are written as their
                // toString() text with no number formatting.
                if (Retann_retannLineItem != null && Retann_retannLineItem.get_QuantityReturned() != null) {
                    row.add(Retann_retannLineItem.get_QuantityReturned().toString());
                } else {
                    row.add("");
                } 

                if (Retann_retannLineItem != null && Retann_retannLineItem.get_UnitPrice() != null) {
                    row.add(Retann_retannLineItem.get_UnitPrice().toString());
                } else {
                    row.add("");
                } 

                if (Retann_retannLineItem != null && Retann_retannLineItem.get_AdditionalLineInformation() != null) {
                    row.add(Retann_retannLineItem.get_AdditionalLineInformation().toString());
                } else {
                    row.add("");
                } 

                // Rows are appended in loop order, so row k of the table corresponds to line item
                // k.
                flatTable.add(row);
            } 

            // Payload and type are replaced only after every row is built, so an exception midway
            // leaves the message's payload and type as they were.
            message.setPayload(flatTable);
            message.setType(new Type("RETANN/FLAT/3.1"));
        } catch (Exception e) {
            // Any exception, including a failed cast or a null dereference, becomes a
            // ProcessorException with the same message and the original as cause.
            throw new ProcessorException(e.getMessage(), e);
        }
    }
}
