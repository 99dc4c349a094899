// Stands in for Firebase In-App Messaging's Maybe-like result of a message.
package results;

import inbox.MessageEnvelope;

public class MessageResult {
    public final MessageEnvelope message;

    protected MessageResult(MessageEnvelope message) {
        this.message = message;
    }

    public static MessageResult of(MessageEnvelope message) {
        return new MessageResult(message);
    }
}
