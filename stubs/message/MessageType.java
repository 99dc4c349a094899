// Stands in for kotlinx.serialization's DeserializationStrategy/SerializationStrategy (not served).
package message;

public interface MessageType {
}
