/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.converter;

import java.util.Map;

import ph.fenvetec.xml.model.ElementModel;

/**
 * Knows the model class of each element path of one document type. While a document is read,
 * it holds the path of element names from the root down to the element being read, such as
 * <code>Retann/buyer/additionalPartyId</code>.
 */
public abstract class AbstractAliasMapper {

    private final StringBuilder currentPath = new StringBuilder();

    /**
     * @return true for a class that this mapper's document type binds.
     */
    public abstract boolean isMapped(Class clazz);

    /**
     * @return a new model for the element at the current path, or null where none is mapped.
     */
    public abstract ElementModel getNextElementModel();

    /**
     * @return the model class of each element path; a path without "/" names a root element.
     */
    protected abstract Map<String, Class> getAliasMap();

    public String getCurrentPath() {
        return currentPath.toString();
    }

    /**
     * Starts a document at its root element, whatever an earlier one left behind.
     */
    void startAt(String root) {
        currentPath.setLength(0);
        currentPath.append(root);
    }

    void moveDown(String node) {
        currentPath.append('/').append(node);
    }

    void moveUp() {
        currentPath.setLength(currentPath.lastIndexOf("/"));
    }
}
