/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect.xml;

import java.util.HashSet;
import java.util.Set;

import ph.net.iconnect.processor.AbstractConverter;

/**
 * A converter whose repeated elements are normalized for the partners that the server
 * registered for them.
 */
public abstract class AbstractNormalizedConverter extends AbstractConverter {

    private final Set<String> normalizing = new HashSet<String>();

    /**
     * What the server calls: the element at path is normalized in documents for gln.
     */
    public void addNormalizing(String gln, String path) {
        normalizing.add(gln + " " + path);
    }

    protected boolean needsNormalizing(String gln, String path) {
        return normalizing.contains(gln + " " + path);
    }
}
