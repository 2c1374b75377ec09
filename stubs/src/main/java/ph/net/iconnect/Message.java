/*
 * Stand-in for the integration server that loads this component: only what the component calls
 * and what the server itself calls on it.
 */
package ph.net.iconnect;

/**
 * A document on its way through the server: its payload, its type, its document id and its
 * recipient.
 */
public class Message {

    private Object payload;

    private Type type;

    private String documentId;

    private String recipient;

    public Message(Object payload, Type type) {
        this.payload = payload;
        this.type = type;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }
}
