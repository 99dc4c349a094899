// Stands in for kotlinx.serialization's SerialDescriptor (not served), as the buffer side names it.
package buffer;

public interface Buffer {
}
