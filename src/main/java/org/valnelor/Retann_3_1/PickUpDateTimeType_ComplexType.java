/*
 * Holds a pick-up window as two date-time values, earliest and latest, each a simple element set
 * from text through DateTimeType. There is no nested complex child, so resolve is a no-op and a
 * merge never changes either bound. equals, hashCode and isEmpty cover both bounds.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.DateTimeType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * The window for picking up the returned goods: earliest and latest date and time.
 */
public class PickUpDateTimeType_ComplexType extends AbstractElementModel {
   private DateTimeType  _earliest;
   private DateTimeType  _latest;


   /**
    * There is no complex child to merge, and simple values are left alone: nothing changes.
    */
   public void resolve (PickUpDateTimeType_ComplexType value) {
   }


   protected void setupDescriptor() {
      // Both bounds are SIMPLE_ELEMENT descriptors bound through their AsString accessors. They
      // are declared as String although the fields are DateTimeType.
      addDescriptor("earliest"                    , "_earliestAsString"                 , String.class                                    ,  SIMPLE_ELEMENT );
      addDescriptor("latest"                      , "_latestAsString"                   , String.class                                    ,  SIMPLE_ELEMENT );
   }

   public DateTimeType get_Earliest() {
      return _earliest;
   }

   public String     get_EarliestAsString() {
      return _earliest != null ? _earliest.toString() : null;
   }

   /**
    * The text must be a full date-time. RetannMergingTest shows DateTimeType.setValueString
    * throwing IllegalArgumentException for a bare date such as 2026-12-01, while the sample
    * document carries values like 2026-12-03T09:00:00+08:00.
    */
   public void set_EarliestAsString( String value) {
      _earliest = getNewInstance(DateTimeType.class);
      _earliest.setValueString(value);
   }

   public DateTimeType get_Latest() {
      return _latest;
   }

   public String     get_LatestAsString() {
      return _latest != null ? _latest.toString() : null;
   }

   public void set_LatestAsString( String value) {
      _latest = getNewInstance(DateTimeType.class);
      _latest.setValueString(value);
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof PickUpDateTimeType_ComplexType))
         return false;
      PickUpDateTimeType_ComplexType other = (PickUpDateTimeType_ComplexType) object;
      if (_earliest == null) {
         if (other._earliest != null)
            return false;
      } else
      if (!_earliest.equals(other._earliest))
         return false;
      if (_latest == null) {
         if (other._latest != null)
            return false;
      } else
      if (!_latest.equals(other._latest))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + (_earliest == null ? 0 : _earliest.hashCode());
      result = PRIME * result + (_latest == null ? 0 : _latest.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "PickUpDateTimeType";
   }

   public boolean isSimpleType() {
      return false;
   }

   /**
    * Either bound on its own makes the window non-empty. The two bounds are not compared with each
    * other anywhere in this class.
    */
   public boolean isEmpty() {
      if (_earliest != null)
         return false;
      if (_latest != null)
         return false;
      return true;
   }

}
