/*
 * Replacement of the XML binding library ph.fenvetec.xml, which no registry serves: only the
 * members that the RETANN component calls.
 */
package ph.fenvetec.xml.converter;

import java.util.List;
import java.util.Map;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.DomDriver;

import ph.fenvetec.xml.model.AbstractElementModel;
import ph.fenvetec.xml.model.AbstractElementModel.Descriptor;

/**
 * Binds the models of one document type to XML through XStream. Attributes, text and child
 * elements follow each model's descriptors; the class of each complex child is the alias
 * mapper's pick for its path. Bytes are written in ISO-8859-1.
 */
public class XmlConverter {

    private final AbstractAliasMapper aliasMapper;

    private final XStream xStream;

    public XmlConverter(AbstractAliasMapper aliasMapper) {
        this.aliasMapper = aliasMapper;
        xStream = new XStream(new DomDriver("ISO-8859-1"));
        xStream.registerConverter(new ModelConverter());
        for (Map.Entry<String, Class> alias : aliasMapper.getAliasMap().entrySet()) {
            if (alias.getKey().indexOf('/') < 0) {
                xStream.alias(alias.getKey(), alias.getValue());
                xStream.allowTypes(new Class[] { alias.getValue() });
            }
        }
    }

    public XStream getXStream() {
        return xStream;
    }

    private class ModelConverter implements Converter {

        public boolean canConvert(Class type) {
            return aliasMapper.isMapped(type);
        }

        public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
            write((AbstractElementModel) source, writer);
        }

        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
            aliasMapper.startAt(reader.getNodeName());
            return read(reader);
        }

        private void write(AbstractElementModel model, HierarchicalStreamWriter writer) {
            // XStream takes attributes only before any text or child.
            for (Descriptor descriptor : model.getDescriptors()) {
                Object value = descriptor.kind == AbstractElementModel.ATTRIBUTE ? model.getValue(descriptor) : null;
                if (value != null) {
                    writer.addAttribute(descriptor.node, (String) value);
                }
            }
            for (Descriptor descriptor : model.getDescriptors()) {
                Object value = descriptor.kind == AbstractElementModel.ATTRIBUTE ? null : model.getValue(descriptor);
                if (value == null) {
                    continue;
                }
                if (descriptor.kind == AbstractElementModel.TEXT) {
                    writer.setValue((String) value);
                } else if (descriptor.kind == AbstractElementModel.ELEMENT_LIST) {
                    for (Object item : (List<?>) value) {
                        writeElement(descriptor.node, item, writer);
                    }
                } else {
                    writeElement(descriptor.node, value, writer);
                }
            }
        }

        private void writeElement(String node, Object value, HierarchicalStreamWriter writer) {
            writer.startNode(node);
            if (value instanceof AbstractElementModel) {
                write((AbstractElementModel) value, writer);
            } else {
                writer.setValue((String) value);
            }
            writer.endNode();
        }

        private AbstractElementModel read(HierarchicalStreamReader reader) {
            AbstractElementModel model = (AbstractElementModel) aliasMapper.getNextElementModel();
            for (Descriptor descriptor : model.getDescriptors()) {
                if (descriptor.kind == AbstractElementModel.ATTRIBUTE) {
                    String value = reader.getAttribute(descriptor.node);
                    if (value != null) {
                        model.setValue(descriptor, value);
                    }
                } else if (descriptor.kind == AbstractElementModel.TEXT) {
                    model.setValue(descriptor, reader.getValue());
                }
            }
            while (reader.hasMoreChildren()) {
                reader.moveDown();
                aliasMapper.moveDown(reader.getNodeName());
                Descriptor descriptor = childDescriptor(model, reader.getNodeName());
                if (descriptor != null) {
                    model.setValue(descriptor, descriptor.kind == AbstractElementModel.SIMPLE_ELEMENT
                            ? reader.getValue() : read(reader));
                }
                aliasMapper.moveUp();
                reader.moveUp();
            }
            return model;
        }

        private Descriptor childDescriptor(AbstractElementModel model, String node) {
            for (Descriptor descriptor : model.getDescriptors()) {
                if (descriptor.node.equals(node) && descriptor.kind != AbstractElementModel.ATTRIBUTE
                        && descriptor.kind != AbstractElementModel.TEXT) {
                    return descriptor;
                }
            }
            return null;
        }
    }
}
