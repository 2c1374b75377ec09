/*
 * Holds one string as the text content of an element, the type of an additional party id. resolve
 * does nothing, and equals, hashCode and isEmpty all rest on that one field.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * The type of an additional party id, held as the element's own text.
 */
public class AdditionalPartyIdListType_ComplexType extends AbstractElementModel {
   private StringType  _type;


   /**
    * There is no complex child to merge, and simple values are left alone: nothing changes.
    */
   public void resolve (AdditionalPartyIdListType_ComplexType value) {
   }


   protected void setupDescriptor() {
      // The one descriptor is marked TEXT, in line with isSimpleType returning true. Its property
      // name matches the get_TypeAsString and set_TypeAsString pair, so it is declared as String
      // although the field is a StringType.
      addDescriptor("type"                        , "_typeAsString"                     , String.class                                    ,  TEXT );
   }

   public StringType get_Type() {
      return _type;
   }

   public String     get_TypeAsString() {
      return _type != null ? _type.toString() : null;
   }

   public void set_TypeAsString( String value) {
      _type = getNewInstance(StringType.class);
      _type.setValueString(value);
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof AdditionalPartyIdListType_ComplexType))
         return false;
      AdditionalPartyIdListType_ComplexType other = (AdditionalPartyIdListType_ComplexType) object;
      if (_type == null) {
         if (other._type != null)
            return false;
      } else
      if (!_type.equals(other._type))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // With no type set the result is 31*1+0 = 31. Equal objects hash alike because equals
      // compares this same field.
      result = PRIME * result + (_type == null ? 0 : _type.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "AdditionalPartyIdListType";
   }

   public boolean isSimpleType() {
      return true;
   }

   public boolean isEmpty() {
      if (_type != null)
         return false;
      return true;
   }

}
