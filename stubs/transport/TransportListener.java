// Stands in for gRPC's ManagedClientTransport.Listener (not served): the failure callback.
package transport;

import rpc.Status;

public interface TransportListener {
    void onFailure(Status status);
}
