/*
 * Maps slash-separated element paths of a Retann document, rooted at "Retann", to the model
 * classes that represent them, so the converter framework can build the right object for each node
 * while reading XML. The table is one static map, filled once when the class loads and shared by
 * every mapper instance. getNextElementModel looks up the path from getCurrentPath and
 * instantiates the matching class. isMapped asks whether a class appears anywhere in the table,
 * and getAliasMap hands the same map to the base class.
 */
package org.valnelor.Retann_3_1;

import java.util.HashMap;
import java.util.Map;

import ph.fenvetec.xml.converter.AbstractAliasMapper;
import ph.fenvetec.xml.model.ElementModel;

/**
 * A map with aliases for all components with this GS1 business document as root.
 */
public class RetannAliasMapper extends AbstractAliasMapper {

    /**
     * Keys are full paths and values are classes. One class can sit under several keys, as
     * PartyIdPHType_ComplexType does under buyer, seller, shipFrom and pickUpFrom.
     */
    private static final Map<String, Class> aliasMap = new HashMap<String, Class>();

    static {
        aliasMap.put("Retann", Retann_Element.class);
        aliasMap.put("Retann/buyer", PartyIdPHType_ComplexType.class);
        aliasMap.put("Retann/buyer/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
        aliasMap.put("Retann/buyer/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
        aliasMap.put("Retann/documentReference", ReferenceType_ComplexType.class);
        aliasMap.put("Retann/pickUpDateTime", PickUpDateTimeType_ComplexType.class);
        aliasMap.put("Retann/pickUpFrom", PartyIdPHType_ComplexType.class);
        aliasMap.put("Retann/pickUpFrom/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
        aliasMap.put("Retann/pickUpFrom/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
        aliasMap.put("Retann/retannLineItem", Retann_RetannLineItem_Element.class);
        aliasMap.put("Retann/retannLineItem/tradeItemId", TradeItemIdType_ComplexType.class);
        aliasMap.put("Retann/retannLineItem/tradeItemId/additionalTradeItemId", AdditionalTradeItemIdIdType_ComplexType.class);
        aliasMap.put("Retann/retannLineItem/tradeItemId/additionalTradeItemId/additionalTradeItemIdType", AdditionalTradeItemIdListType_ComplexType.class);
        aliasMap.put("Retann/retannLineItem/tradeItemId/gtin", Gtin_Element.class);
        aliasMap.put("Retann/seller", PartyIdPHType_ComplexType.class);
        aliasMap.put("Retann/seller/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
        aliasMap.put("Retann/seller/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
        aliasMap.put("Retann/shipFrom", PartyIdPHType_ComplexType.class);
        aliasMap.put("Retann/shipFrom/additionalPartyId", AdditionalPartyIdType_ComplexType.class);
        aliasMap.put("Retann/shipFrom/additionalPartyId/additionalPartyIdType", AdditionalPartyIdListType_ComplexType.class);
    }

    /**
     * Scans the map's values, so a class listed under several paths still gives a single true.
     */
    public boolean isMapped(Class clazz) {
        return aliasMap.containsValue(clazz);
    }

    public ElementModel getNextElementModel() {
        // A path with no entry, such as "Retann/retannId", leads to the null return below rather
        // than an error.
        Class clazz = aliasMap.get(getCurrentPath());
        if (clazz != null) {
            try {
                // Needs a public no-argument constructor; any reflection failure is rethrown
                // unchecked with the same message.
                return (ElementModel) clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Returns the shared static map itself, so changes made through it reach every instance.
     */
    protected Map<String, Class> getAliasMap() {
        return aliasMap;
    }


}
