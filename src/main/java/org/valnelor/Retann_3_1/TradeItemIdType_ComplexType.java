/*
 * Models a trade item identifier made of two optional nested elements: a GTIN and an additional
 * trade item id. Both are registered as XML child elements with their own model classes. resolve
 * merges a second identifier into this one by filling in missing parts or recursing into the parts
 * that are present, and equals, hashCode and isEmpty all consider both fields.
 */
package org.valnelor.Retann_3_1;

import ph.fenvetec.xml.model.AbstractElementModel;

public class TradeItemIdType_ComplexType extends AbstractElementModel {
   private Gtin_Element   _gtin;
   private AdditionalTradeItemIdIdType_ComplexType  _additionalTradeItemId;

   
   
   /**
    * A null argument changes nothing. Each of the two fields is merged independently, by the same
    * rule: adopt the other's object if this one is missing, otherwise delegate to the child's
    * resolve.
    */
   public void resolve (TradeItemIdType_ComplexType value) {
      if (value != null)
      {
    	  // The adopted object is shared with the other identifier, not copied.
    	  if(!compare(get_Gtin(), value.get_Gtin())){
    		  if(get_Gtin()==null) 
    			 set_Gtin(value.get_Gtin());
    		  else 
    			 get_Gtin().resolve(value.get_Gtin());
    	  }
    	  if(!compare(get_AdditionalTradeItemId(), value.get_AdditionalTradeItemId())){
    		  if(get_AdditionalTradeItemId()==null) 
    			 set_AdditionalTradeItemId(value.get_AdditionalTradeItemId());
    		  else 
    			 get_AdditionalTradeItemId().resolve(value.get_AdditionalTradeItemId());
    	  }
      }
   }


   protected void setupDescriptor() {
      addDescriptor("gtin"                   , "_gtin"                  , Gtin_Element.class                            ,  ELEMENT );
      addDescriptor("additionalTradeItemId"  , "_additionalTradeItemId" , AdditionalTradeItemIdIdType_ComplexType.class   ,  ELEMENT );
   }

   public Gtin_Element get_Gtin() {
      return _gtin;
   }

   public void set_Gtin( Gtin_Element value) {
      _gtin = value;
   }

   public AdditionalTradeItemIdIdType_ComplexType get_AdditionalTradeItemId() {
      return _additionalTradeItemId;
   }

   public void set_AdditionalTradeItemId( AdditionalTradeItemIdIdType_ComplexType value) {
      _additionalTradeItemId = value;
   }

   
   /**
    * Null-aware comparison of both fields. Because the check uses instanceof, subclass instances
    * can also compare equal.
    */
   public boolean equals(Object object) {
	      if (this == object)
	         return true;
	      if (object == null)
	         return false;
	      if (!(object instanceof TradeItemIdType_ComplexType))
	         return false;
	      TradeItemIdType_ComplexType other = (TradeItemIdType_ComplexType) object;
	      if (_gtin == null) {
	         if (other._gtin != null)
	            return false;
	      } else
	      if (!_gtin.equals(other._gtin))
	         return false;
	      if (_additionalTradeItemId == null) {
	         if (other._additionalTradeItemId != null)
	            return false;
	      } else
	      if (!_additionalTradeItemId.equals(other._additionalTradeItemId))
	         return false;
	      return true;
	   }

	   /**
	    * Uses the same fields in the same order as equals. When both fields are null, the result
	    * is 31 * (31 * 1 + 0) + 0 = 961.
	    */
	   public int hashCode() {
	      final int PRIME = 31;
	      int result = 1;
	      result = PRIME * result + (_gtin == null ? 0 : _gtin.hashCode());
	      result = PRIME * result + (_additionalTradeItemId == null ? 0 : _additionalTradeItemId.hashCode());
	      return result;
	   }

	   public String getNodeAlias() {
		      return "TradeItemIdType";
		   }

		   public boolean isSimpleType() {
		      return false;
		   }



	   /**
	    * Returns true only when both the GTIN and the additional id are null.
	    */
	   public boolean isEmpty() {
     if (_gtin != null)
        return false;
     if (_additionalTradeItemId != null)
        return false;
     return true;
  }

}
