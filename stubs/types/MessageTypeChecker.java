// Stands in for Firebase In-App Messaging's message-type switch: the index of a type (an enum ordinal, -1 for none).
package types;

public final class MessageTypeChecker {
    private MessageTypeChecker() {
    }

    public static int classify(Object type) {
        return type instanceof Enum ? ((Enum<?>) type).ordinal() : -1;
    }
}
