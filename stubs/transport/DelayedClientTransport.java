// Stands in for gRPC's DelayedClientTransport (not served): pending stream and pending work.
package transport;

public class DelayedClientTransport {
    public interface StateHolder {
        boolean hasPending();
    }

    public Object pendingStream;
    public StateHolder stateHolder = () -> false;

    /**
     * An empty body: nothing pending is processed here, unlike gRPC's DelayedClientTransport.
     */
    public void processPending() {
    }
}
