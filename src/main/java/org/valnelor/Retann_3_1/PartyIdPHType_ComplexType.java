/*
 * Describes one party by its GLN, a name-and-address text and an optional nested
 * AdditionalPartyIdType_ComplexType. The two strings are simple elements set through their
 * AsString accessors. resolve touches only the nested id and passes down to that object's own
 * resolve. equals, hashCode and isEmpty cover all three fields.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.datatype.StringType;
import ph.fenvetec.xml.model.AbstractElementModel;

/**
 * A party: its GLN, its name and address, and an additional party id. Only the additional party id
 * is merged by resolve.
 */
public class PartyIdPHType_ComplexType extends AbstractElementModel {
   private StringType                         _gln;
   private StringType                         _nameAndAddress;
   private AdditionalPartyIdType_ComplexType  _additionalPartyId;


   /**
    * A missing child takes value's instance by reference; a present one resolves against it.
    * Simple values are left alone. A null value changes nothing.
    */
   public void resolve (PartyIdPHType_ComplexType value) {
      if (value != null)
      {
         // Worked case from RetannMergingTest: a seller with GLN 4800000000024 and no additional
         // id is resolved against a seller with GLN 4899999999999 and id S-9. It takes value's id
         // object by reference and keeps its own GLN. Had both sides held ids, with values X and
         // Y, the nested resolve would keep X, because value strings are never overwritten.
         if(!compare(get_AdditionalPartyId(), value.get_AdditionalPartyId())){
            if(get_AdditionalPartyId()==null)
               set_AdditionalPartyId(value.get_AdditionalPartyId());
            else
               get_AdditionalPartyId().resolve(value.get_AdditionalPartyId());
         }
      }
   }


   protected void setupDescriptor() {
      addDescriptor("gln"                         , "_glnAsString"                      , String.class                                    ,  SIMPLE_ELEMENT );
      addDescriptor("nameAndAddress"              , "_nameAndAddressAsString"           , String.class                                    ,  SIMPLE_ELEMENT );
      // The GLN and the name-and-address are SIMPLE_ELEMENT descriptors bound through their
      // AsString accessors. The additional id is an ELEMENT descriptor bound to the object field
      // itself.
      addDescriptor("additionalPartyId"           , "_additionalPartyId"                , AdditionalPartyIdType_ComplexType.class         ,  ELEMENT );
   }

   public StringType get_Gln() {
      return _gln;
   }

   public String     get_GlnAsString() {
      return _gln != null ? _gln.toString() : null;
   }

   /**
    * In the converter tests, the seller's GLN 4800000000024 turns up as the message recipient and
    * in flat-table column 11.
    */
   public void set_GlnAsString( String value) {
      _gln = getNewInstance(StringType.class);
      _gln.setValueString(value);
   }

   public StringType get_NameAndAddress() {
      return _nameAndAddress;
   }

   public String     get_NameAndAddressAsString() {
      return _nameAndAddress != null ? _nameAndAddress.toString() : null;
   }

   public void set_NameAndAddressAsString( String value) {
      _nameAndAddress = getNewInstance(StringType.class);
      _nameAndAddress.setValueString(value);
   }

   public AdditionalPartyIdType_ComplexType get_AdditionalPartyId() {
      return _additionalPartyId;
   }

   public void set_AdditionalPartyId( AdditionalPartyIdType_ComplexType value) {
      _additionalPartyId = value;
   }


   public boolean equals(Object object) {
      if (this == object)
         return true;
      if (object == null)
         return false;
      if (!(object instanceof PartyIdPHType_ComplexType))
         return false;
      PartyIdPHType_ComplexType other = (PartyIdPHType_ComplexType) object;
      if (_gln == null) {
         if (other._gln != null)
            return false;
      } else
      if (!_gln.equals(other._gln))
         return false;
      if (_nameAndAddress == null) {
         if (other._nameAndAddress != null)
            return false;
      } else
      if (!_nameAndAddress.equals(other._nameAndAddress))
         return false;
      if (_additionalPartyId == null) {
         if (other._additionalPartyId != null)
            return false;
      } else
      if (!_additionalPartyId.equals(other._additionalPartyId))
         return false;
      return true;
   }

   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      result = PRIME * result + (_gln == null ? 0 : _gln.hashCode());
      result = PRIME * result + (_nameAndAddress == null ? 0 : _nameAndAddress.hashCode());
      // With all three fields null: 31*1 = 31, then 31*31 = 961, then 961*31 = 29791.
      result = PRIME * result + (_additionalPartyId == null ? 0 : _additionalPartyId.hashCode());
      return result;
   }

   public String getNodeAlias() {
      return "PartyIdPHType";
   }

   public boolean isSimpleType() {
      return false;
   }

   public boolean isEmpty() {
      if (_gln != null)
         return false;
      if (_nameAndAddress != null)
         return false;
      // A party with only an additional id, and no GLN or name, still counts as non-empty.
      if (_additionalPartyId != null)
         return false;
      return true;
   }

}
