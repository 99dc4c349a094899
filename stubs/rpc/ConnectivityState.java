// Stands in for gRPC's ConnectivityState (not served).
package rpc;

public enum ConnectivityState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
