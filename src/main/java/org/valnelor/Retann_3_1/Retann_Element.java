/*
 * Holds one Retann document as an element model: four attribute values, two simple elements, six
 * complex child components and a list of line items, each kept in a typed wrapper object. Simple
 * values reach the wrappers through the AsString accessors, whose property names setupDescriptor
 * registers alongside the complex fields. resolve merges another document's complex parts and line
 * items into this one. equals, hashCode and isEmpty all walk the same thirteen fields. The alias
 * "Retann" returned by getNodeAlias is also the root key in RetannAliasMapper.
 */
package org.valnelor.Retann_3_1;

import java.util.ArrayList;
import java.util.List;

import ph.fenvetec.xml.datatype.DateTimeType;
import ph.fenvetec.xml.datatype.DateType;
import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * POJO representation of the component corresponding to the gs1 business
 * document Retann.
 */
public class Retann_Element
        extends AbstractElementModel {

    /**
     * lastUpdateDate
     */
    private DateType _lastUpdateDate;

    /**
     * creationDateTime
     */
    private DateTimeType _creationDateTime;

    /**
     * documentStatus
     */
    private StringType _documentStatus;

    /**
     * documentStructureVersion
     */
    private StringType _documentStructureVersion;

    /**
     * retannId
     */
    private StringType _retannId;

    /**
     * documentReference
     */
    private ReferenceType_ComplexType _documentReference;

    /**
     * buyer
     */
    private PartyIdPHType_ComplexType _buyer;

    /**
     * seller
     */
    private PartyIdPHType_ComplexType _seller;

    /**
     * shipFrom
     */
    private PartyIdPHType_ComplexType _shipFrom;

    /**
     * pickUpFrom
     */
    private PartyIdPHType_ComplexType _pickUpFrom;

    /**
     * pickUpDateTime
     */
    private PickUpDateTimeType_ComplexType _pickUpDateTime;

    /**
     * additionalInformation
     */
    private StringType _additionalInformation;

    /**
     * retannLineItem
     */
    private List<Retann_RetannLineItem_Element> _retannLineItem;

    /**
     * For each complex child component that differs from the given <code>Retann_Element</code>, this method takes it over or resolves the changes; line items are appended.
     * @param value the pojo representation of the xml string hierarchy.
     */
    public void resolve(Retann_Element value) {
        // A null argument leaves this document unchanged. Only the six complex children and the
        // line items are merged. The dates, status, version, retannId and additionalInformation
        // keep this document's values.
        if (value != null) {
            // Each complex child follows the same rule. If compare reports a difference and this
            // side is null, the other side's object is taken by reference, so both documents then
            // share it. Otherwise the child's own resolve merges the difference in.
            if (compare(get_DocumentReference(), value.get_DocumentReference()) == false) {
                if (get_DocumentReference() == null) {
                    set_DocumentReference(value.get_DocumentReference());
                } else {
                    // This branch also runs when our child is set and the incoming one is null;
                    // the null is passed on to the child's resolve.
                    get_DocumentReference().resolve(value.get_DocumentReference());
                }
            }
            if (compare(get_Buyer(), value.get_Buyer()) == false) {
                if (get_Buyer() == null) {
                    set_Buyer(value.get_Buyer());
                } else {
                    get_Buyer().resolve(value.get_Buyer());
                }
            }
            if (compare(get_Seller(), value.get_Seller()) == false) {
                if (get_Seller() == null) {
                    set_Seller(value.get_Seller());
                } else {
                    get_Seller().resolve(value.get_Seller());
                }
            }
            if (compare(get_ShipFrom(), value.get_ShipFrom()) == false) {
                if (get_ShipFrom() == null) {
                    set_ShipFrom(value.get_ShipFrom());
                } else {
                    get_ShipFrom().resolve(value.get_ShipFrom());
                }
            }
            if (compare(get_PickUpFrom(), value.get_PickUpFrom()) == false) {
                if (get_PickUpFrom() == null) {
                    set_PickUpFrom(value.get_PickUpFrom());
                } else {
                    get_PickUpFrom().resolve(value.get_PickUpFrom());
                }
            }
            if (compare(get_PickUpDateTime(), value.get_PickUpDateTime()) == false) {
                if (get_PickUpDateTime() == null) {
                    set_PickUpDateTime(value.get_PickUpDateTime());
                } else {
                    get_PickUpDateTime().resolve(value.get_PickUpDateTime());
                }
            }
            // Line items are appended, never matched. For example, resolving [a] with [b] gives
            // [a, b], and resolving [a] with [a] gives [a, a].
            if (value.get_RetannLineItem() != null) {
                for (Retann_RetannLineItem_Element RetannLineItem_Element : value.get_RetannLineItem()) {
                    // add_RetannLineItem skips null entries and creates this document's list on
                    // first use.
                    add_RetannLineItem(RetannLineItem_Element);
                }
            }
        }
    }

    /**
     * Register each component, its xml node alias and its fully qualified name.
     */
    @Override
    protected void setupDescriptor() {
        // The attribute entries refer to the String-valued AsString properties rather than the
        // typed fields, so values go in and out of the document as text.
        addDescriptor("lastUpdateDate", "_lastUpdateDateAsString", String.class, ATTRIBUTE);
        addDescriptor("creationDateTime", "_creationDateTimeAsString", String.class, ATTRIBUTE);
        addDescriptor("documentStatus", "_documentStatusAsString", String.class, ATTRIBUTE);
        addDescriptor("documentStructureVersion", "_documentStructureVersionAsString", String.class, ATTRIBUTE);
        // retannId and additionalInformation are simple elements, also handled through their
        // AsString properties.
        addDescriptor("retannId", "_retannIdAsString", String.class, SIMPLE_ELEMENT);
        // Complex children are registered under their object fields, with the class the framework
        // instantiates for each node.
        addDescriptor("documentReference", "_documentReference", ReferenceType_ComplexType.class, ELEMENT);
        addDescriptor("buyer", "_buyer", PartyIdPHType_ComplexType.class, ELEMENT);
        addDescriptor("seller", "_seller", PartyIdPHType_ComplexType.class, ELEMENT);
        addDescriptor("shipFrom", "_shipFrom", PartyIdPHType_ComplexType.class, ELEMENT);
        addDescriptor("pickUpFrom", "_pickUpFrom", PartyIdPHType_ComplexType.class, ELEMENT);
        addDescriptor("pickUpDateTime", "_pickUpDateTime", PickUpDateTimeType_ComplexType.class, ELEMENT);
        addDescriptor("additionalInformation", "_additionalInformationAsString", String.class, SIMPLE_ELEMENT);
        // ELEMENT_LIST marks retannLineItem as a repeating element backed by the List field.
        addDescriptor("retannLineItem", "_retannLineItem", Retann_RetannLineItem_Element.class, ELEMENT_LIST);
    }

    public DateType get_LastUpdateDate() {
        return _lastUpdateDate;
    }

    public void set_LastUpdateDate(DateType _lastUpdateDate) {
        this._lastUpdateDate = _lastUpdateDate;
    }

    public String get_LastUpdateDateAsString() {
        // A missing date gives null, not an empty string; the other AsString getters follow the
        // same rule.
        return ((_lastUpdateDate != null) ? _lastUpdateDate.toString() : null);
    }

    public void set_LastUpdateDateAsString(String value) {
        // Every call replaces the wrapper with a new one from getNewInstance, even for a null
        // value, so the field becomes non-null and isEmpty then reports false. The other AsString
        // setters behave the same way.
        _lastUpdateDate = getNewInstance(DateType.class);
        _lastUpdateDate.setValueString(value);
    }

    public DateTimeType get_CreationDateTime() {
        return _creationDateTime;
    }

    public void set_CreationDateTime(DateTimeType _creationDateTime) {
        this._creationDateTime = _creationDateTime;
    }

    public String get_CreationDateTimeAsString() {
        return ((_creationDateTime != null) ? _creationDateTime.toString() : null);
    }

    public void set_CreationDateTimeAsString(String value) {
        _creationDateTime = getNewInstance(DateTimeType.class);
        _creationDateTime.setValueString(value);
    }

    public StringType get_DocumentStatus() {
        return _documentStatus;
    }

    public void set_DocumentStatus(StringType _documentStatus) {
        this._documentStatus = _documentStatus;
    }

    public String get_DocumentStatusAsString() {
        return ((_documentStatus != null) ? _documentStatus.toString() : null);
    }

    public void set_DocumentStatusAsString(String value) {
        _documentStatus = getNewInstance(StringType.class);
        _documentStatus.setValueString(value);
    }

    public StringType get_DocumentStructureVersion() {
        return _documentStructureVersion;
    }

    public void set_DocumentStructureVersion(StringType _documentStructureVersion) {
        this._documentStructureVersion = _documentStructureVersion;
    }

    public String get_DocumentStructureVersionAsString() {
        return ((_documentStructureVersion != null) ? _documentStructureVersion.toString() : null);
    }

    public void set_DocumentStructureVersionAsString(String value) {
        _documentStructureVersion = getNewInstance(StringType.class);
        _documentStructureVersion.setValueString(value);
    }

    public StringType get_RetannId() {
        return _retannId;
    }

    public void set_RetannId(StringType _retannId) {
        this._retannId = _retannId;
    }

    public String get_RetannIdAsString() {
        return ((_retannId != null) ? _retannId.toString() : null);
    }

    public void set_RetannIdAsString(String value) {
        _retannId = getNewInstance(StringType.class);
        _retannId.setValueString(value);
    }

    public ReferenceType_ComplexType get_DocumentReference() {
        return _documentReference;
    }

    public void set_DocumentReference(ReferenceType_ComplexType _documentReference) {
        this._documentReference = _documentReference;
    }

    public PartyIdPHType_ComplexType get_Buyer() {
        return _buyer;
    }

    public void set_Buyer(PartyIdPHType_ComplexType _buyer) {
        this._buyer = _buyer;
    }

    public PartyIdPHType_ComplexType get_Seller() {
        return _seller;
    }

    public void set_Seller(PartyIdPHType_ComplexType _seller) {
        this._seller = _seller;
    }

    public PartyIdPHType_ComplexType get_ShipFrom() {
        return _shipFrom;
    }

    public void set_ShipFrom(PartyIdPHType_ComplexType _shipFrom) {
        this._shipFrom = _shipFrom;
    }

    public PartyIdPHType_ComplexType get_PickUpFrom() {
        return _pickUpFrom;
    }

    public void set_PickUpFrom(PartyIdPHType_ComplexType _pickUpFrom) {
        this._pickUpFrom = _pickUpFrom;
    }

    public PickUpDateTimeType_ComplexType get_PickUpDateTime() {
        return _pickUpDateTime;
    }

    public void set_PickUpDateTime(PickUpDateTimeType_ComplexType _pickUpDateTime) {
        this._pickUpDateTime = _pickUpDateTime;
    }

    public StringType get_AdditionalInformation() {
        return _additionalInformation;
    }

    public void set_AdditionalInformation(StringType _additionalInformation) {
        this._additionalInformation = _additionalInformation;
    }

    public String get_AdditionalInformationAsString() {
        return ((_additionalInformation != null) ? _additionalInformation.toString() : null);
    }

    public void set_AdditionalInformationAsString(String value) {
        _additionalInformation = getNewInstance(StringType.class);
        _additionalInformation.setValueString(value);
    }

    public List<Retann_RetannLineItem_Element> getNormalized_RetannLineItem() {
        // Hands the raw list, which may be null, to the base class's normalize.
        return normalize(_retannLineItem);
    }

    public List<Retann_RetannLineItem_Element> get_RetannLineItem() {
        return _retannLineItem;
    }

    public void add_RetannLineItem(Retann_RetannLineItem_Element value) {
        // Null items are dropped, so the list never gains a null through this method.
        if (value == null)
            return;
        // The list is created lazily, so a document with no line items keeps the field null.
        if (_retannLineItem == null) {
            _retannLineItem = new ArrayList<Retann_RetannLineItem_Element>();
        }
        _retannLineItem.add(value);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; null clears the
     * line items.
     */
    public void set_RetannLineItem(List<Retann_RetannLineItem_Element> value) {
        _retannLineItem = value;
    }

    /**
     * Two documents are equal only if all thirteen fields match, with null equal to null. The
     * simple fields count here, although resolve ignores them.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Uses instanceof, so a subclass instance with the same field values compares equal.
        if (!(object instanceof Retann_Element)) {
            return false;
        }
        Retann_Element other = (Retann_Element) object;
        if (_lastUpdateDate == null) {
            if (other._lastUpdateDate != null) {
                return false;
            }
        } else {
            if (!_lastUpdateDate.equals(other._lastUpdateDate)) {
                return false;
            }
        }
        if (_creationDateTime == null) {
            if (other._creationDateTime != null) {
                return false;
            }
        } else {
            if (!_creationDateTime.equals(other._creationDateTime)) {
                return false;
            }
        }
        if (_documentStatus == null) {
            if (other._documentStatus != null) {
                return false;
            }
        } else {
            if (!_documentStatus.equals(other._documentStatus)) {
                return false;
            }
        }
        if (_documentStructureVersion == null) {
            if (other._documentStructureVersion != null) {
                return false;
            }
        } else {
            if (!_documentStructureVersion.equals(other._documentStructureVersion)) {
                return false;
            }
        }
        if (_retannId == null) {
            if (other._retannId != null) {
                return false;
            }
        } else {
            if (!_retannId.equals(other._retannId)) {
                return false;
            }
        }
        if (_documentReference == null) {
            if (other._documentReference != null) {
                return false;
            }
        } else {
            if (!_documentReference.equals(other._documentReference)) {
                return false;
            }
        }
        if (_buyer == null) {
            if (other._buyer != null) {
                return false;
            }
        } else {
            if (!_buyer.equals(other._buyer)) {
                return false;
            }
        }
        if (_seller == null) {
            if (other._seller != null) {
                return false;
            }
        } else {
            if (!_seller.equals(other._seller)) {
                return false;
            }
        }
        if (_shipFrom == null) {
            if (other._shipFrom != null) {
                return false;
            }
        } else {
            if (!_shipFrom.equals(other._shipFrom)) {
                return false;
            }
        }
        if (_pickUpFrom == null) {
            if (other._pickUpFrom != null) {
                return false;
            }
        } else {
            if (!_pickUpFrom.equals(other._pickUpFrom)) {
                return false;
            }
        }
        if (_pickUpDateTime == null) {
            if (other._pickUpDateTime != null) {
                return false;
            }
        } else {
            if (!_pickUpDateTime.equals(other._pickUpDateTime)) {
                return false;
            }
        }
        if (_additionalInformation == null) {
            if (other._additionalInformation != null) {
                return false;
            }
        } else {
            if (!_additionalInformation.equals(other._additionalInformation)) {
                return false;
            }
        }
        if (_retannLineItem == null) {
            if (other._retannLineItem != null) {
                return false;
            }
        } else {
            // List.equals compares position by position, so the same line items in a different
            // order are not equal.
            if (!_retannLineItem.equals(other._retannLineItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the same thirteen fields as equals, so equal documents always give equal hashes.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = 1;
        // Each step multiplies by 31 and adds the field's hash, with 0 for null. With every field
        // null the result is 31 to the thirteenth power, wrapped to int.
        result = ((PRIME * result) + ((_lastUpdateDate == null) ? 0 : _lastUpdateDate.hashCode()));
        result = ((PRIME * result) + ((_creationDateTime == null) ? 0 : _creationDateTime.hashCode()));
        result = ((PRIME * result) + ((_documentStatus == null) ? 0 : _documentStatus.hashCode()));
        result = ((PRIME * result) + ((_documentStructureVersion == null) ? 0 : _documentStructureVersion.hashCode()));
        result = ((PRIME * result) + ((_retannId == null) ? 0 : _retannId.hashCode()));
        result = ((PRIME * result) + ((_documentReference == null) ? 0 : _documentReference.hashCode()));
        result = ((PRIME * result) + ((_buyer == null) ? 0 : _buyer.hashCode()));
        result = ((PRIME * result) + ((_seller == null) ? 0 : _seller.hashCode()));
        result = ((PRIME * result) + ((_shipFrom == null) ? 0 : _shipFrom.hashCode()));
        result = ((PRIME * result) + ((_pickUpFrom == null) ? 0 : _pickUpFrom.hashCode()));
        result = ((PRIME * result) + ((_pickUpDateTime == null) ? 0 : _pickUpDateTime.hashCode()));
        result = ((PRIME * result) + ((_additionalInformation == null) ? 0 : _additionalInformation.hashCode()));
        // The list's hash depends on item order, matching the order-sensitive equals.
        result = ((PRIME * result) + ((_retannLineItem == null) ? 0 : _retannLineItem.hashCode()));
        return result;
    }

    /**
     * @return the xml node value of this component.
     */
    public String getNodeAlias() {
        // Must match the root key "Retann" in RetannAliasMapper for path lookups to start here.
        return "Retann";
    }

    /**
     * @return false
     */
    public boolean isSimpleType() {
        // A document always has child components, so it is never a simple value.
        return false;
    }

    /**
     * @return true if all child components are null, false otherwise.
     */
    public boolean isEmpty() {
        // Any non-null field, simple or complex, makes the document non-empty.
        if (_lastUpdateDate != null) {
            return false;
        }
        if (_creationDateTime != null) {
            return false;
        }
        if (_documentStatus != null) {
            return false;
        }
        if (_documentStructureVersion != null) {
            return false;
        }
        if (_retannId != null) {
            return false;
        }
        if (_documentReference != null) {
            return false;
        }
        if (_buyer != null) {
            return false;
        }
        if (_seller != null) {
            return false;
        }
        if (_shipFrom != null) {
            return false;
        }
        if (_pickUpFrom != null) {
            return false;
        }
        if (_pickUpDateTime != null) {
            return false;
        }
        if (_additionalInformation != null) {
            return false;
        }
        // A line item list that exists but holds no items still counts as content, so this returns
        // false.
        if (_retannLineItem != null) {
            return false;
        }
        return true;
    }

}
