/*
 * Models one line item of a returns document with six optional values: a number, a nested trade
 * item id, a description, a returned quantity, a unit price and extra line text. setupDescriptor
 * tells the base model which XML name maps to which accessor, and whether the value is an
 * attribute, a nested element or a simple element. Simple values are exchanged as text through the
 * AsString getter and setter pairs, which build StringType or DecimalType instances. resolve
 * merges a second item into this one, equals and hashCode compare all six fields, and isEmpty
 * reports whether any field is set.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.DecimalType;
import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

public class Retann_RetannLineItem_Element extends AbstractElementModel {
   /**
    * Registered as the item's only XML attribute; every other field is a child element.
    */
   private StringType                   _number;
   /**
    * The only field held as a nested model rather than a datatype wrapper, and the only one that
    * resolve merges.
    */
   private TradeItemIdType_ComplexType  _tradeItemId;
   private StringType                   _description;
   private DecimalType                  _quantityReturned;
   private DecimalType                  _unitPrice;
   private StringType                   _additionalLineInformation;

   
   
   /**
    * Merges another item into this one, field by field, but only for the trade item id; this
    * item's number, description, quantity, price and extra text are left as they are. A null
    * argument changes nothing.
    */
   public void resolve (Retann_RetannLineItem_Element value) {
      if (value != null)
      {
         // When this item has no trade item id, it takes the other item's object itself, not a
         // copy, so both items then share it. Otherwise the merge recurses into
         // TradeItemIdType_ComplexType.resolve.
         if(!compare(get_TradeItemId(), value.get_TradeItemId())){
      	  if(get_TradeItemId()==null) 
      		 set_TradeItemId(value.get_TradeItemId());
      	  else 
      		 get_TradeItemId().resolve(value.get_TradeItemId());
         }
      }
   }


   /**
    * The simple values are registered as String under their AsString names, so XML text flows
    * through the string accessors below. tradeItemId is registered with its own model class, so it
    * is handled as a subtree.
    */
   protected void setupDescriptor() {
      addDescriptor("number"                      , "_numberAsString"                       , String.class                                   ,  ATTRIBUTE );
      addDescriptor("tradeItemId"                 , "_tradeItemId"                          , TradeItemIdType_ComplexType.class              ,  ELEMENT );
      addDescriptor("description"                 , "_descriptionAsString"                  , String.class                                   ,  SIMPLE_ELEMENT );
      addDescriptor("quantityReturned"            , "_quantityReturnedAsString"             , String.class                                   ,  SIMPLE_ELEMENT );
      addDescriptor("unitPrice"                   , "_unitPriceAsString"                    , String.class                                   ,  SIMPLE_ELEMENT );
      addDescriptor("additionalLineInformation"   , "_additionalLineInformationAsString"    , String.class                                   ,  SIMPLE_ELEMENT );
      
   }
   public StringType get_Number() {
      return _number;
   }

   public void set_Number( StringType value) {
      _number = value;
   }

   /**
    * Returns null when the value is unset; otherwise it returns the wrapper's toString text. The
    * other AsString getters work the same way.
    */
   public String     get_NumberAsString() {
      return _number != null ? _number.toString() : null;
   }

   /**
    * Always replaces the field with a fresh instance from getNewInstance instead of updating the
    * old one. A StringType obtained earlier from get_Number therefore keeps its old value. The
    * other AsString setters follow the same pattern.
    */
   public void set_NumberAsString( String value) {
      _number = getNewInstance(StringType.class);
      _number.setValueString(value);
   }

   public TradeItemIdType_ComplexType get_TradeItemId() {
      return _tradeItemId;
   }

   public void set_TradeItemId( TradeItemIdType_ComplexType value) {
      _tradeItemId = value;
   }

   public StringType get_Description() {
      return _description;
   }

   public void set_Description( StringType value) {
      _description = value;
   }

   public String     get_DescriptionAsString() {
      return _description != null ? _description.toString() : null;
   }

   public void set_DescriptionAsString( String value) {
      _description = getNewInstance(StringType.class);
      _description.setValueString(value);
   }

   public DecimalType get_QuantityReturned() {
      return _quantityReturned;
   }

   public void set_QuantityReturned( DecimalType value) {
      _quantityReturned = value;
   }

   public String     get_QuantityReturnedAsString() {
      return _quantityReturned != null ? _quantityReturned.toString() : null;
   }

   public void set_QuantityReturnedAsString( String value) {
      _quantityReturned = getNewInstance(DecimalType.class);
      _quantityReturned.setValueString(value);
   }

   public DecimalType get_UnitPrice() {
      return _unitPrice;
   }

   public void set_UnitPrice( DecimalType value) {
      _unitPrice = value;
   }

   public String     get_UnitPriceAsString() {
      return _unitPrice != null ? _unitPrice.toString() : null;
   }

   public void set_UnitPriceAsString( String value) {
      _unitPrice = getNewInstance(DecimalType.class);
      _unitPrice.setValueString(value);
   }

   
   
   public StringType get_AdditionalLineInformation() {
      return _additionalLineInformation;
   }

   public void set_AdditionalLineInformation( StringType value) {
      _additionalLineInformation = value;
   }

   public String     get_AdditionalLineInformationAsString() {
      return _additionalLineInformation != null ? _additionalLineInformation.toString() : null;
   }

   public void set_AdditionalLineInformationAsString( String value) {
      _additionalLineInformation = getNewInstance(StringType.class);
      _additionalLineInformation.setValueString(value);
   }


   
   /**
    * Two items are equal when each of the six fields is null in both or equal by its own equals.
    * Because the check uses instanceof, an instance of a subclass can also compare equal.
    */
   public boolean equals(Object object) {
	      if (this == object)
	         return true;
	      if (object == null)
	         return false;
	      if (!(object instanceof Retann_RetannLineItem_Element))
	         return false;
	      Retann_RetannLineItem_Element other = (Retann_RetannLineItem_Element) object;
	      if (_number == null) {
	         if (other._number != null)
	            return false;
	      } else
	      if (!_number.equals(other._number))
	         return false;
	      if (_tradeItemId == null) {
	         if (other._tradeItemId != null)
	            return false;
	      } else
	      if (!_tradeItemId.equals(other._tradeItemId))
	         return false;
	      if (_description == null) {
	         if (other._description != null)
	            return false;
	      } else
	      if (!_description.equals(other._description))
	         return false;
	      if (_quantityReturned == null) {
	         if (other._quantityReturned != null)
	            return false;
	      } else
	      if (!_quantityReturned.equals(other._quantityReturned))
	         return false;
	      if (_unitPrice == null) {
	         if (other._unitPrice != null)
	            return false;
	      } else
	      if (!_unitPrice.equals(other._unitPrice))
	         return false;
	      if (_additionalLineInformation == null) {
		         if (other._additionalLineInformation != null)
		            return false;
		      } else
		      if (!_additionalLineInformation.equals(other._additionalLineInformation))
		         return false;
	      return true;
	   }

	   /**
	    * Combines the same six fields in the same order as equals, with null counting as 0. For
	    * example, an item with every field null hashes to 31^6 = 887503681.
	    */
	   public int hashCode() {
	      final int PRIME = 31;
	      int result = 1;
	      result = PRIME * result + (_number == null ? 0 : _number.hashCode());
	      result = PRIME * result + (_tradeItemId == null ? 0 : _tradeItemId.hashCode());
	      result = PRIME * result + (_description == null ? 0 : _description.hashCode());
	      result = PRIME * result + (_quantityReturned == null ? 0 : _quantityReturned.hashCode());
	      result = PRIME * result + (_unitPrice == null ? 0 : _unitPrice.hashCode());
	      result = PRIME * result + (_additionalLineInformation == null ? 0 : _additionalLineInformation.hashCode());

	      return result;
	   }

	   /**
	    * The XML node name under which this element is known.
	    */
	   public String getNodeAlias() {
		      return "retannLineItem";
		   }

		   public boolean isSimpleType() {
		      return false;
		   }

   /**
    * Returns true only when all six fields are null. A field that holds a wrapper with an empty
    * value still makes the item non-empty.
    */
   public boolean isEmpty() {
      if (_number != null)
         return false;
      if (_tradeItemId != null)
         return false;
      if (_description != null)
         return false;
      if (_quantityReturned != null)
         return false;
      if (_unitPrice != null)
         return false;
      if (_additionalLineInformation != null)
          return false;
      return true;
   }

}
