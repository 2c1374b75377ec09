/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect;

/**
 * A message type, such as RETANN/XML/3.1; two types with the same name are equal.
 */
public class Type {

    private final String name;

    public Type(String name) {
        this.name = name;
    }

    public boolean equals(Object object) {
        return object instanceof Type && name.equals(((Type) object).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
