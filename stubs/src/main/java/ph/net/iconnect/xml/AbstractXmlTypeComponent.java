/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect.xml;

import ph.net.iconnect.Type;

/**
 * A component that tells the server the type of the XML documents it handles.
 */
public abstract class AbstractXmlTypeComponent {

    private Type type;

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
