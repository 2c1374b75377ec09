/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect.processor;

/**
 * A message that a processor could not handle.
 */
public class ProcessorException extends Exception {

    public ProcessorException(String message) {
        super(message);
    }

    public ProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
