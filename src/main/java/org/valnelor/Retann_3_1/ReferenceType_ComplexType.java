/*
 * Holds a reference to another document as two simple string elements, the reference and its id.
 * With no nested complex child, resolve is a no-op. equals, hashCode and isEmpty treat the two
 * strings alike, each null-safe.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * A reference to another document: the reference and its id.
 */
public class ReferenceType_ComplexType extends AbstractElementModel {
   private StringType  _reference;
   private StringType  _id;


   /**
    * There is no complex child to merge, and simple values are left alone: nothing changes.
    */
   public void resolve (ReferenceType_ComplexType value) {
   }


   protected void setupDescriptor() {
      addDescriptor("reference"                   , "_referenceAsString"                , String.class                                    ,  SIMPLE_ELEMENT );
      // Both descriptors are SIMPLE_ELEMENT, each bound through the AsString accessor pair of the
      // same stem.
      addDescriptor("id"                          , "_idAsString"                       , String.class                                    ,  SIMPLE_ELEMENT );
   }

   public StringType get_Reference() {
      return _reference;
   }

   /**
    * Gives null, not an empty string, when the reference was never set. get_IdAsString behaves the
    * same for the id.
    */
   public String     get_ReferenceAsString() {
      return _reference != null ? _reference.toString() : null;
   }

   public void set_ReferenceAsString( String value) {
      _reference = getNewInstance(StringType.class);
      _reference.setValueString(value);
   }

   public StringType get_Id() {
      return _id;
   }

   public String     get_IdAsString() {
      return _id != null ? _id.toString() : null;
   }

   public void set_IdAsString( String value) {
      _id = getNewInstance(StringType.class);
      _id.setValueString(value);
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof ReferenceType_ComplexType))
         return false;
      ReferenceType_ComplexType other = (ReferenceType_ComplexType) object;
      if (_reference == null) {
         if (other._reference != null)
            return false;
      } else
      if (!_reference.equals(other._reference))
         return false;
      if (_id == null) {
         if (other._id != null)
            return false;
      } else
      if (!_id.equals(other._id))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // The reference is folded first. With only the id set, to some value s, the result is
      // 31*(31*1+0) + s.hashCode() = 961 + s.hashCode().
      result = PRIME * result + (_reference == null ? 0 : _reference.hashCode());
      result = PRIME * result + (_id == null ? 0 : _id.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "ReferenceType";
   }

   public boolean isSimpleType() {
      return false;
   }

   /**
    * Either string alone makes the reference non-empty.
    */
   public boolean isEmpty() {
      if (_reference != null)
         return false;
      if (_id != null)
         return false;
      return true;
   }

}
