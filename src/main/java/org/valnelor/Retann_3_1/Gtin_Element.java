/*
 * Wraps one GTIN string as an element's text. Its alias is the lower-case gtin, not a type name,
 * and resolve has nothing to merge, so a merge never replaces a GTIN already present.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * A GTIN, held as the element's own text.
 */
public class Gtin_Element extends AbstractElementModel {
   private StringType  _gtin;


   /**
    * There is no complex child to merge, and simple values are left alone: nothing changes.
    */
   public void resolve (Gtin_Element value) {
   }


   protected void setupDescriptor() {
      // Marked TEXT, as the other simple types are, with the text reached through get_GtinAsString
      // and set_GtinAsString.
      addDescriptor("gtin"                        , "_gtinAsString"                     , String.class                                    ,  TEXT );
   }

   public StringType get_Gtin() {
      return _gtin;
   }

   public String     get_GtinAsString() {
      return _gtin != null ? _gtin.toString() : null;
   }

   /**
    * The GTIN is held as a string, not a number. The tests rely on this: they read back
    * 04800000000116 and 04800000000123 with the leading zero intact.
    */
   public void set_GtinAsString( String value) {
      _gtin = getNewInstance(StringType.class);
      _gtin.setValueString(value);
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof Gtin_Element))
         return false;
      Gtin_Element other = (Gtin_Element) object;
      if (_gtin == null) {
         if (other._gtin != null)
            return false;
      } else
      if (!_gtin.equals(other._gtin))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + (_gtin == null ? 0 : _gtin.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "gtin";
   }

   public boolean isSimpleType() {
      return true;
   }

   public boolean isEmpty() {
      if (_gtin != null)
         return false;
      return true;
   }

}
