/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A model whose XML form is described by descriptors. Property <code>_foo</code> is reached
 * through <code>get_Foo()</code>, <code>set_Foo(..)</code> and, for a list, <code>add_Foo(..)</code>.
 */
public abstract class AbstractElementModel implements ElementModel {

    /** An attribute of this element. */
    public static final int ATTRIBUTE = 101;
    /** The text of this element itself. */
    public static final int TEXT = 102;
    /** One complex child element. */
    public static final int ELEMENT = 103;
    /** A repeated complex child element. */
    public static final int ELEMENT_LIST = 105;
    /** A simple child element holding text. */
    public static final int SIMPLE_ELEMENT = 106;

    /**
     * One bound node: its XML name, the property behind it and its kind.
     */
    public static final class Descriptor {
        public final String node;
        public final String property;
        public final int kind;

        Descriptor(String node, String property, int kind) {
            this.node = node;
            this.property = property;
            this.kind = kind;
        }

        /**
         * @return true for the kinds that hold text: attributes, own text and simple elements.
         */
        public boolean isSimple() {
            return kind == ATTRIBUTE || kind == TEXT || kind == SIMPLE_ELEMENT;
        }
    }

    private transient List<Descriptor> descriptors;

    /**
     * Registers each node with addDescriptor, in document order.
     */
    protected abstract void setupDescriptor();

    /**
     * @param type the property's class; the class of a complex child read from XML is the alias
     *        mapper's pick for its path.
     */
    protected void addDescriptor(String node, String property, Class<?> type, int kind) {
        descriptors.add(new Descriptor(node, property, kind));
    }

    public List<Descriptor> getDescriptors() {
        if (descriptors == null) {
            descriptors = new ArrayList<Descriptor>();
            setupDescriptor();
            descriptors = Collections.unmodifiableList(descriptors);
        }
        return descriptors;
    }

    /**
     * @return the property's value: a String for the simple kinds, a model or a list of models
     *         otherwise.
     */
    public Object getValue(Descriptor descriptor) {
        return call("get", descriptor);
    }

    /**
     * Sets the property, or adds to it for a repeated element.
     */
    public void setValue(Descriptor descriptor, Object value) {
        call(descriptor.kind == ELEMENT_LIST ? "add" : "set", descriptor, value);
    }

    private Object call(String prefix, Descriptor descriptor, Object... args) {
        String name = prefix + "_" + Character.toUpperCase(descriptor.property.charAt(1))
                + descriptor.property.substring(2);
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                return invoke(method, this, args);
            }
        }
        throw new IllegalStateException("no method " + name + " in " + getClass().getName());
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return true when both are null or equal.
     */
    protected boolean compare(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    protected <T> T getNewInstance(Class<T> type) {
        try {
            return type.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Items whose simple values are all equal become one: each later one is resolved into the
     * first through its class's own <code>resolve</code>. The order of first appearance stays.
     * @return a new list, or null for null.
     */
    protected <T extends AbstractElementModel> List<T> normalize(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> normalized = new ArrayList<T>();
        for (T item : list) {
            T same = null;
            for (T kept : normalized) {
                if (sameSimpleValues(kept, item)) {
                    same = kept;
                    break;
                }
            }
            if (same == null) {
                normalized.add(item);
            } else {
                try {
                    invoke(same.getClass().getMethod("resolve", same.getClass()), same, item);
                } catch (NoSuchMethodException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return normalized;
    }

    private boolean sameSimpleValues(AbstractElementModel first, AbstractElementModel second) {
        if (first.getClass() != second.getClass()) {
            return false;
        }
        for (Descriptor descriptor : first.getDescriptors()) {
            if (descriptor.isSimple() && !compare(first.getValue(descriptor), second.getValue(descriptor))) {
                return false;
            }
        }
        return true;
    }
}
