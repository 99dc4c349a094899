// Stands in for a gRPC transport handle that can be terminated.
package rpc;

public interface ServiceHandle {
    void terminate();
}
