/*
 * Models a party id beside the GLN as a plain string value plus a nested
 * AdditionalPartyIdListType_ComplexType that gives its type. resolve descends only into that
 * nested object, so merging two ids never changes the value string. equals, hashCode and isEmpty
 * take both fields into account.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * A party id other than the GLN: its value and the type of id it is.
 */
public class AdditionalPartyIdType_ComplexType extends AbstractElementModel {
   private StringType                             _additionalPartyIdValue;
   private AdditionalPartyIdListType_ComplexType  _additionalPartyIdType;


   /**
    * A missing child takes value's instance by reference; a present one resolves against it.
    * Simple values are left alone. A null value changes nothing.
    */
   public void resolve (AdditionalPartyIdType_ComplexType value) {
      if (value != null)
      {
         // Only the complex child is considered here. When compare does not report a match and
         // this child is null, value's own instance is stored, so both objects then share it and a
         // later change through one shows in the other. When this child is present, its resolve
         // runs instead, and that resolve is empty, so the type text already here stays.
         if(!compare(get_AdditionalPartyIdType(), value.get_AdditionalPartyIdType())){
            if(get_AdditionalPartyIdType()==null)
               set_AdditionalPartyIdType(value.get_AdditionalPartyIdType());
            else
               get_AdditionalPartyIdType().resolve(value.get_AdditionalPartyIdType());
         }
      }
   }


   protected void setupDescriptor() {
      addDescriptor("additionalPartyIdValue"      , "_additionalPartyIdValueAsString"   , String.class                                    ,  SIMPLE_ELEMENT );
      // The type is an ELEMENT descriptor bound to the object field itself. The value is a
      // SIMPLE_ELEMENT reached through its AsString accessors.
      addDescriptor("additionalPartyIdType"       , "_additionalPartyIdType"            , AdditionalPartyIdListType_ComplexType.class     ,  ELEMENT );
   }

   public StringType get_AdditionalPartyIdValue() {
      return _additionalPartyIdValue;
   }

   public String     get_AdditionalPartyIdValueAsString() {
      return _additionalPartyIdValue != null ? _additionalPartyIdValue.toString() : null;
   }

   public void set_AdditionalPartyIdValueAsString( String value) {
      _additionalPartyIdValue = getNewInstance(StringType.class);
      _additionalPartyIdValue.setValueString(value);
   }

   public AdditionalPartyIdListType_ComplexType get_AdditionalPartyIdType() {
      return _additionalPartyIdType;
   }

   public void set_AdditionalPartyIdType( AdditionalPartyIdListType_ComplexType value) {
      _additionalPartyIdType = value;
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof AdditionalPartyIdType_ComplexType))
         return false;
      AdditionalPartyIdType_ComplexType other = (AdditionalPartyIdType_ComplexType) object;
      if (_additionalPartyIdValue == null) {
         if (other._additionalPartyIdValue != null)
            return false;
      } else
      if (!_additionalPartyIdValue.equals(other._additionalPartyIdValue))
         return false;
      if (_additionalPartyIdType == null) {
         if (other._additionalPartyIdType != null)
            return false;
      } else
      if (!_additionalPartyIdType.equals(other._additionalPartyIdType))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + (_additionalPartyIdValue == null ? 0 : _additionalPartyIdValue.hashCode());
      // The fields fold in declaration order, so with both null the result is 31*(31*1+0)+0 = 961.
      // The same two fields feed equals, so equal objects get equal hashes.
      result = PRIME * result + (_additionalPartyIdType == null ? 0 : _additionalPartyIdType.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "AdditionalPartyIdType";
   }

   public boolean isSimpleType() {
      return false;
   }

   /**
    * Only null counts as missing. A type object that was set but holds no text still makes this id
    * non-empty.
    */
   public boolean isEmpty() {
      if (_additionalPartyIdValue != null)
         return false;
      if (_additionalPartyIdType != null)
         return false;
      return true;
   }

}
