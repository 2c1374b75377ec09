/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect.processor;

import ph.net.iconnect.Message;
import ph.net.iconnect.Type;

/**
 * Turns messages of its source type into messages of its target type.
 */
public abstract class AbstractConverter {

    private Type sourceType;

    private Type targetType;

    public void setSourceType(Type sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetType(Type targetType) {
        this.targetType = targetType;
    }

    /**
     * What the server calls: a message of another type than the source type is refused.
     */
    public void process(Message message) throws ProcessorException {
        if (!sourceType.equals(message.getType())) {
            throw new ProcessorException("message of type " + message.getType() + " refused: "
                    + "this converter takes " + sourceType + " to " + targetType);
        }
        convert(message);
    }

    protected abstract void convert(Message message) throws ProcessorException;
}
