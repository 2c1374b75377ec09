/*
 * Models a trade item id beside the GTIN as a plain string value plus a nested
 * AdditionalTradeItemIdListType_ComplexType naming the kind of id. Only that nested object takes
 * part in resolve, so merging never alters the value string. equals, hashCode and isEmpty cover
 * both fields. In the sample document the second line item carries such an id with the type
 * SUPPLIER_ASSIGNED.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * A trade item id other than the GTIN: its value and the type of id it is.
 */
public class AdditionalTradeItemIdIdType_ComplexType extends AbstractElementModel {
   private StringType                                 _additionalTradeItemIdValue;
   private AdditionalTradeItemIdListType_ComplexType  _additionalTradeItemIdType;


   /**
    * A missing child takes value's instance by reference; a present one resolves against it.
    * Simple values are left alone. A null value changes nothing.
    */
   public void resolve (AdditionalTradeItemIdIdType_ComplexType value) {
      if (value != null)
      {
         // If compare does not report a match and this side has no type, value's object is taken
         // by reference and is then shared by both. If this side has a type, its resolve is
         // called, which is empty, so the existing type text wins. Example: this side holds no
         // type and value holds SUPPLIER_ASSIGNED, so afterwards both point at the same
         // SUPPLIER_ASSIGNED object.
         if(!compare(get_AdditionalTradeItemIdType(), value.get_AdditionalTradeItemIdType())){
            if(get_AdditionalTradeItemIdType()==null)
               set_AdditionalTradeItemIdType(value.get_AdditionalTradeItemIdType());
            else
               get_AdditionalTradeItemIdType().resolve(value.get_AdditionalTradeItemIdType());
         }
      }
   }


   protected void setupDescriptor() {
      addDescriptor("additionalTradeItemIdValue"  , "_additionalTradeItemIdValueAsString", String.class                                    ,  SIMPLE_ELEMENT );
      // The value is a SIMPLE_ELEMENT bound through its AsString accessors. The type is an ELEMENT
      // bound to the object field, so it is read and written as a nested element.
      addDescriptor("additionalTradeItemIdType"   , "_additionalTradeItemIdType"        , AdditionalTradeItemIdListType_ComplexType.class ,  ELEMENT );
   }

   public StringType get_AdditionalTradeItemIdValue() {
      return _additionalTradeItemIdValue;
   }

   public String     get_AdditionalTradeItemIdValueAsString() {
      return _additionalTradeItemIdValue != null ? _additionalTradeItemIdValue.toString() : null;
   }

   public void set_AdditionalTradeItemIdValueAsString( String value) {
      _additionalTradeItemIdValue = getNewInstance(StringType.class);
      _additionalTradeItemIdValue.setValueString(value);
   }

   public AdditionalTradeItemIdListType_ComplexType get_AdditionalTradeItemIdType() {
      return _additionalTradeItemIdType;
   }

   public void set_AdditionalTradeItemIdType( AdditionalTradeItemIdListType_ComplexType value) {
      _additionalTradeItemIdType = value;
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof AdditionalTradeItemIdIdType_ComplexType))
         return false;
      AdditionalTradeItemIdIdType_ComplexType other = (AdditionalTradeItemIdIdType_ComplexType) object;
      if (_additionalTradeItemIdValue == null) {
         if (other._additionalTradeItemIdValue != null)
            return false;
      } else
      if (!_additionalTradeItemIdValue.equals(other._additionalTradeItemIdValue))
         return false;
      if (_additionalTradeItemIdType == null) {
         if (other._additionalTradeItemIdType != null)
            return false;
      } else
      if (!_additionalTradeItemIdType.equals(other._additionalTradeItemIdType))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // Both null gives 31*(31*1+0)+0 = 961. Because the value is folded first, swapping the order
      // of these two lines would change every hash.
      result = PRIME * result + (_additionalTradeItemIdValue == null ? 0 : _additionalTradeItemIdValue.hashCode());
      result = PRIME * result + (_additionalTradeItemIdType == null ? 0 : _additionalTradeItemIdType.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "AdditionalTradeItemIdIdType";
   }

   public boolean isSimpleType() {
      return false;
   }

   /**
    * Empty only while both fields are null. A present but empty type object already counts as
    * content.
    */
   public boolean isEmpty() {
      if (_additionalTradeItemIdValue != null)
         return false;
      if (_additionalTradeItemIdType != null)
         return false;
      return true;
   }

}
