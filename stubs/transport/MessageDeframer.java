// Stands in for gRPC's MessageDeframer (not served): pending deliveries.
package transport;

public class MessageDeframer {
    public long pendingDeliveries;
    private boolean closed;

    /**
     * The flag is never set, so this is always false, and deliver does nothing, unlike gRPC's
     * MessageDeframer.
     */
    public boolean isClosed() {
        return closed;
    }

    public void deliver() {
    }
}
