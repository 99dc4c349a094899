// Stands in for Firebase In-App Messaging's campaign proto holder: its payload and type.
package inbox;

public class MessageEnvelope {
    public static class Payload {
        private final Object type;

        public Payload(Object type) {
            this.type = type;
        }

        public Object getType() {
            return type;
        }
    }

    private final Payload payload;

    public MessageEnvelope(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }
}
