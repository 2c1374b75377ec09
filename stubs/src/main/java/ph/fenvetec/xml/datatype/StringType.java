/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.datatype;

/**
 * xs:string: the text as it is.
 */
public class StringType {

    private String value;

    public void setValueString(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }

    public boolean equals(Object object) {
        return object instanceof StringType
                && (value == null ? ((StringType) object).value == null : value.equals(((StringType) object).value));
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
