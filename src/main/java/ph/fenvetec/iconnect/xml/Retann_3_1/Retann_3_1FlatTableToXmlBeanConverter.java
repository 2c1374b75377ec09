/*
 * Builds one Retann_Element bean from a message whose payload is a table of string rows, then puts
 * that bean back into the message as its payload and type. Each row is read by fixed column
 * position. Columns 0 to 25 fill header fields and nested party, reference and pick-up parts of
 * the single shared document. Columns 26 to 33 build at most one line item per row. Empty cells
 * are skipped, so header values can be spread over several rows; a later non-empty cell overwrites
 * an earlier one. Any failure during the conversion is rethrown as a ProcessorException.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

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

public class Retann_3_1FlatTableToXmlBeanConverter extends AbstractConverter {
	/**
	 * Sets the message types this converter accepts and produces; convert stamps the message with
	 * the same target string at its end, so the two literals must stay in step.
	 */
	public Retann_3_1FlatTableToXmlBeanConverter() {
		setSourceType(new Type("RETANN/FLAT/3.1"));
		setTargetType(new Type("RETANN/BEAN/3.1"));
	}

	@Override
	protected void convert(Message message) throws ProcessorException {
		try {
			// Only one document exists for the whole table, so every row writes into the same
			// header; only line items are created per row.
			Retann_Element _Retann = new Retann_Element();
			@SuppressWarnings("unchecked")
			List<List<String>> flatTable = (List<List<String>>) message.getPayload();
			for (List<String> row : flatTable) {
				// An empty cell means "no value in this row", so it never clears a value set by an
				// earlier row. For example, if column 0 holds "A", then "", then "B" in rows one
				// to three, the document ends with "B".
				if (!"".equals(row.get(0)))
					_Retann.set_LastUpdateDateAsString(row.get(0));
				if (!"".equals(row.get(1)))
					_Retann.set_CreationDateTimeAsString(row.get(1));
				if (!"".equals(row.get(2)))
					_Retann.set_DocumentStatusAsString(row.get(2));
				if (!"".equals(row.get(3)))
					_Retann.set_DocumentStructureVersionAsString(row.get(3));
				if (!"".equals(row.get(4)))
					_Retann.set_RetannIdAsString(row.get(4));
				
				// The existing reference is reused when one is already set, so column 5 from one
				// row and column 6 from another end up in the same reference object; a new one is
				// made only when none exists yet.
				ReferenceType_ComplexType _Retann_documentReference = _Retann.get_DocumentReference();
				if (_Retann_documentReference == null)
					_Retann_documentReference = new ReferenceType_ComplexType();
				if (!"".equals(row.get(5)))
					_Retann_documentReference.set_ReferenceAsString(row.get(5));
				if (!"".equals(row.get(6)))
					_Retann_documentReference.set_IdAsString(row.get(6));
				// An all-empty reference is not attached, which keeps rows with blank reference
				// cells from adding an empty element. Setting an already attached object again
				// just stores the same instance.
				if (!_Retann_documentReference.isEmpty())
					_Retann.set_DocumentReference(_Retann_documentReference);
				
				// Buyer data comes from columns 7 to 10: GLN, name and address, extra id value and
				// extra id type, and it follows the same fetch-or-create pattern as the reference.
				PartyIdPHType_ComplexType _Retann_buyer = _Retann.get_Buyer();
				if (_Retann_buyer == null)
					_Retann_buyer = new PartyIdPHType_ComplexType();
				if (!"".equals(row.get(7)))
					_Retann_buyer.set_GlnAsString(row.get(7));
				if (!"".equals(row.get(8)))
					_Retann_buyer.set_NameAndAddressAsString(row.get(8));
				
				// The party id and its type list are filled bottom-up, and each inner object is
				// attached before its parent's isEmpty test runs, so that test already sees the
				// child.
				AdditionalPartyIdType_ComplexType _Retann_buyer_additionalPartyId = _Retann_buyer.get_AdditionalPartyId();
				if (_Retann_buyer_additionalPartyId == null)
					_Retann_buyer_additionalPartyId = new AdditionalPartyIdType_ComplexType();
				if (!"".equals(row.get(9)))
					_Retann_buyer_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(9));
				
				AdditionalPartyIdListType_ComplexType _Retann_buyer_additionalPartyId_additionalPartyIdType = _Retann_buyer_additionalPartyId.get_AdditionalPartyIdType();
				if (_Retann_buyer_additionalPartyId_additionalPartyIdType == null)
					_Retann_buyer_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
				if (!"".equals(row.get(10)))
					_Retann_buyer_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(10));
				if (!_Retann_buyer_additionalPartyId_additionalPartyIdType.isEmpty())
					_Retann_buyer_additionalPartyId.set_AdditionalPartyIdType(_Retann_buyer_additionalPartyId_additionalPartyIdType);
				
				// Attaching the party id before testing the buyer matters when only columns 9 or
				// 10 are filled in a row.
				if (!_Retann_buyer_additionalPartyId.isEmpty())
					_Retann_buyer.set_AdditionalPartyId(_Retann_buyer_additionalPartyId);
				
				if (!_Retann_buyer.isEmpty())
					_Retann.set_Buyer(_Retann_buyer);
				
				// Seller uses the buyer layout shifted by four columns: 11 GLN, 12 name and
				// address, 13 extra id value, 14 extra id type.
				PartyIdPHType_ComplexType _Retann_seller = _Retann.get_Seller();
				if (_Retann_seller == null)
					_Retann_seller = new PartyIdPHType_ComplexType();
				if (!"".equals(row.get(11)))
					_Retann_seller.set_GlnAsString(row.get(11));
				if (!"".equals(row.get(12)))
					_Retann_seller.set_NameAndAddressAsString(row.get(12));
				
				AdditionalPartyIdType_ComplexType _Retann_seller_additionalPartyId = _Retann_seller.get_AdditionalPartyId();
				if (_Retann_seller_additionalPartyId == null)
					_Retann_seller_additionalPartyId = new AdditionalPartyIdType_ComplexType();
				if (!"".equals(row.get(13)))
					_Retann_seller_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(13));
				
				AdditionalPartyIdListType_ComplexType _Retann_seller_additionalPartyId_additionalPartyIdType = _Retann_seller_additionalPartyId.get_AdditionalPartyIdType();
				if (_Retann_seller_additionalPartyId_additionalPartyIdType == null)
					_Retann_seller_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
				if (!"".equals(row.get(14)))
					_Retann_seller_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(14));
				if (!_Retann_seller_additionalPartyId_additionalPartyIdType.isEmpty())
					_Retann_seller_additionalPartyId.set_AdditionalPartyIdType(_Retann_seller_additionalPartyId_additionalPartyIdType);
				
				if (!_Retann_seller_additionalPartyId.isEmpty())
					_Retann_seller.set_AdditionalPartyId(_Retann_seller_additionalPartyId);
				
				if (!_Retann_seller.isEmpty())
					_Retann.set_Seller(_Retann_seller);
				
				// Ship-from uses columns 15 to 18 in the same order as buyer and seller.
				PartyIdPHType_ComplexType _Retann_shipFrom = _Retann.get_ShipFrom();
				if (_Retann_shipFrom == null)
					_Retann_shipFrom = new PartyIdPHType_ComplexType();
				if (!"".equals(row.get(15)))
					_Retann_shipFrom.set_GlnAsString(row.get(15));
				if (!"".equals(row.get(16)))
					_Retann_shipFrom.set_NameAndAddressAsString(row.get(16));
				
				AdditionalPartyIdType_ComplexType _Retann_shipFrom_additionalPartyId = _Retann_shipFrom.get_AdditionalPartyId();
				if (_Retann_shipFrom_additionalPartyId == null)
					_Retann_shipFrom_additionalPartyId = new AdditionalPartyIdType_ComplexType();
				if (!"".equals(row.get(17)))
					_Retann_shipFrom_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(17));
				
				AdditionalPartyIdListType_ComplexType _Retann_shipFrom_additionalPartyId_additionalPartyIdType = _Retann_shipFrom_additionalPartyId.get_AdditionalPartyIdType();
				if (_Retann_shipFrom_additionalPartyId_additionalPartyIdType == null)
					_Retann_shipFrom_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
				if (!"".equals(row.get(18)))
					_Retann_shipFrom_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(18));
				if (!_Retann_shipFrom_additionalPartyId_additionalPartyIdType.isEmpty())
					_Retann_shipFrom_additionalPartyId.set_AdditionalPartyIdType(_Retann_shipFrom_additionalPartyId_additionalPartyIdType);
				
				if (!_Retann_shipFrom_additionalPartyId.isEmpty())
					_Retann_shipFrom.set_AdditionalPartyId(_Retann_shipFrom_additionalPartyId);
				
				if (!_Retann_shipFrom.isEmpty())
					_Retann.set_ShipFrom(_Retann_shipFrom);
				
				// Pick-up-from uses columns 19 to 22, again GLN, name and address, id value, then
				// id type.
				PartyIdPHType_ComplexType _Retann_pickUpFrom = _Retann.get_PickUpFrom();
				if (_Retann_pickUpFrom == null)
					_Retann_pickUpFrom = new PartyIdPHType_ComplexType();
				if (!"".equals(row.get(19)))
					_Retann_pickUpFrom.set_GlnAsString(row.get(19));
				if (!"".equals(row.get(20)))
					_Retann_pickUpFrom.set_NameAndAddressAsString(row.get(20));
				
				AdditionalPartyIdType_ComplexType _Retann_pickUpFrom_additionalPartyId = _Retann_pickUpFrom.get_AdditionalPartyId();
				if (_Retann_pickUpFrom_additionalPartyId == null)
					_Retann_pickUpFrom_additionalPartyId = new AdditionalPartyIdType_ComplexType();
				if (!"".equals(row.get(21)))
					_Retann_pickUpFrom_additionalPartyId.set_AdditionalPartyIdValueAsString(row.get(21));
				
				AdditionalPartyIdListType_ComplexType _Retann_pickUpFrom_additionalPartyId_additionalPartyIdType = _Retann_pickUpFrom_additionalPartyId.get_AdditionalPartyIdType();
				if (_Retann_pickUpFrom_additionalPartyId_additionalPartyIdType == null)
					_Retann_pickUpFrom_additionalPartyId_additionalPartyIdType = new AdditionalPartyIdListType_ComplexType();
				if (!"".equals(row.get(22)))
					_Retann_pickUpFrom_additionalPartyId_additionalPartyIdType.set_TypeAsString(row.get(22));
				if (!_Retann_pickUpFrom_additionalPartyId_additionalPartyIdType.isEmpty())
					_Retann_pickUpFrom_additionalPartyId.set_AdditionalPartyIdType(_Retann_pickUpFrom_additionalPartyId_additionalPartyIdType);
				
				if (!_Retann_pickUpFrom_additionalPartyId.isEmpty())
					_Retann_pickUpFrom.set_AdditionalPartyId(_Retann_pickUpFrom_additionalPartyId);
				
				if (!_Retann_pickUpFrom.isEmpty())
					_Retann.set_PickUpFrom(_Retann_pickUpFrom);
				
				// Column 23 holds the earliest and column 24 the latest pick-up time. Either may
				// arrive in a different row from the other, because the existing object is reused.
				PickUpDateTimeType_ComplexType _Retann_pickUpDateTime = _Retann.get_PickUpDateTime();
				if (_Retann_pickUpDateTime == null)
					_Retann_pickUpDateTime = new PickUpDateTimeType_ComplexType();
				if (!"".equals(row.get(23)))
					_Retann_pickUpDateTime.set_EarliestAsString(row.get(23));
				if (!"".equals(row.get(24)))
					_Retann_pickUpDateTime.set_LatestAsString(row.get(24));
				if (!_Retann_pickUpDateTime.isEmpty())
					_Retann.set_PickUpDateTime(_Retann_pickUpDateTime);
				
				// Column 25 is a plain header field, so the last non-empty value in the table
				// wins.
				if (!"".equals(row.get(25)))
					_Retann.set_AdditionalInformationAsString(row.get(25));
				
				// Unlike the header parts, the line item is created fresh for every row and never
				// reused, so each row adds at most one line item. A row whose cells 26 to 33 are
				// all empty adds none. For example, a header-only row followed by two item rows
				// gives two line items.
				Retann_RetannLineItem_Element _Retann_retannLineItem = new Retann_RetannLineItem_Element();
				if (!"".equals(row.get(26)))
					_Retann_retannLineItem.set_NumberAsString(row.get(26));
				
				// The trade item id gets the GTIN from column 27 and an extra id from columns 28
				// and 29, built with the same nested pattern as the party ids.
				TradeItemIdType_ComplexType _Retann_retannLineItem_tradeItemId = _Retann_retannLineItem.get_TradeItemId();
				if (_Retann_retannLineItem_tradeItemId == null)
					_Retann_retannLineItem_tradeItemId = new TradeItemIdType_ComplexType();
				
				Gtin_Element _Retann_retannLineItem_tradeItemId_gtin = _Retann_retannLineItem_tradeItemId.get_Gtin();
				if (_Retann_retannLineItem_tradeItemId_gtin == null)
					_Retann_retannLineItem_tradeItemId_gtin = new Gtin_Element();
				if (!"".equals(row.get(27)))
					_Retann_retannLineItem_tradeItemId_gtin.set_GtinAsString(row.get(27));
				// The GTIN element is attached only if column 27 gave it a value, so the trade
				// item id's own emptiness test below is not satisfied by an empty GTIN.
				if (!_Retann_retannLineItem_tradeItemId_gtin.isEmpty())
					_Retann_retannLineItem_tradeItemId.set_Gtin(_Retann_retannLineItem_tradeItemId_gtin);
				
				AdditionalTradeItemIdIdType_ComplexType _Retann_retannLineItem_tradeItemId_additionalTradeItemId = _Retann_retannLineItem_tradeItemId.get_AdditionalTradeItemId();
				if (_Retann_retannLineItem_tradeItemId_additionalTradeItemId == null)
					_Retann_retannLineItem_tradeItemId_additionalTradeItemId = new AdditionalTradeItemIdIdType_ComplexType();
				if (!"".equals(row.get(28)))
					_Retann_retannLineItem_tradeItemId_additionalTradeItemId.set_AdditionalTradeItemIdValueAsString(row.get(28));
				
				// The extra id type from column 29 is attached to the extra id before that id is
				// tested, so a type alone still makes the extra id non-empty.
				AdditionalTradeItemIdListType_ComplexType _Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType = _Retann_retannLineItem_tradeItemId_additionalTradeItemId.get_AdditionalTradeItemIdType();
				if (_Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType == null)
					_Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType = new AdditionalTradeItemIdListType_ComplexType();
				if (!"".equals(row.get(29)))
					_Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.set_TypeAsString(row.get(29));
				if (!_Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType.isEmpty())
					_Retann_retannLineItem_tradeItemId_additionalTradeItemId.set_AdditionalTradeItemIdType(_Retann_retannLineItem_tradeItemId_additionalTradeItemId_additionalTradeItemIdType);
				
				if (!_Retann_retannLineItem_tradeItemId_additionalTradeItemId.isEmpty())
					_Retann_retannLineItem_tradeItemId.set_AdditionalTradeItemId(_Retann_retannLineItem_tradeItemId_additionalTradeItemId);
				
				// The trade item id is attached to the line item before the line item's isEmpty
				// test, which lets a row carrying only a GTIN still produce a line item.
				if (!_Retann_retannLineItem_tradeItemId.isEmpty())
					_Retann_retannLineItem.set_TradeItemId(_Retann_retannLineItem_tradeItemId);
				
				// Columns 30 to 33 hold description, quantity returned, unit price and extra line
				// text, each set as a string and left to the bean's string setter.
				if (!"".equals(row.get(30)))
					_Retann_retannLineItem.set_DescriptionAsString(row.get(30));
				if (!"".equals(row.get(31)))
					_Retann_retannLineItem.set_QuantityReturnedAsString(row.get(31));
				if (!"".equals(row.get(32)))
					_Retann_retannLineItem.set_UnitPriceAsString(row.get(32));
				if (!"".equals(row.get(33)))
					_Retann_retannLineItem.set_AdditionalLineInformationAsString(row.get(33));
				// Line items are added in row order, so the table order sets the item order in the
				// document.
				if (!_Retann_retannLineItem.isEmpty())
					_Retann.add_RetannLineItem(_Retann_retannLineItem);
			}
			// The table is replaced by the finished bean only after every row has been processed,
			// so on failure the payload is not replaced.
			message.setPayload(_Retann);
			message.setType(new Type("RETANN/BEAN/3.1"));
		} catch (Exception e) {
			// Any exception, including an index error from a row shorter than 34 cells, is wrapped
			// with its message and kept as the cause.
			throw new ProcessorException(e.getMessage(), e);
		}
	}
}
