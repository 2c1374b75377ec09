/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.model;

/**
 * A node of a bound XML document.
 */
public interface ElementModel {

    /**
     * @return the element name of a document's root, the type name of a nested type.
     */
    String getNodeAlias();

    boolean isSimpleType();

    /**
     * @return true when no value or child is set.
     */
    boolean isEmpty();
}
