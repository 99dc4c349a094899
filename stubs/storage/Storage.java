// Stands in for kotlinx.serialization's SerialDescriptor (not served), as the storage side names it.
package storage;

public interface Storage {
}
