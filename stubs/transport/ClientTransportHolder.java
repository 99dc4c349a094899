// Stands in for a gRPC holder of a transport handle.
package transport;

public class ClientTransportHolder {
    public Object handle;
}
