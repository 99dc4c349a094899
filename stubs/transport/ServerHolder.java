// Stands in for a gRPC server that can be stopped.
package transport;

public interface ServerHolder {
    void stop();
}
