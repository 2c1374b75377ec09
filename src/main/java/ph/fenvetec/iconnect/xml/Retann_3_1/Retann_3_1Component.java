/*
 * Sets the component's type identifier to RETANN/XML/3.1 when it is constructed.
 */
package ph.fenvetec.iconnect.xml.Retann_3_1;

import ph.net.iconnect.Type;
import ph.net.iconnect.xml.AbstractXmlTypeComponent;

public class Retann_3_1Component extends AbstractXmlTypeComponent {
   
   public Retann_3_1Component () {
      super();
      setType(new Type("RETANN/XML/3.1"));
   }
      
}
