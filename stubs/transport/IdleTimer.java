// Stands in for gRPC's Rescheduler (idle timer).
package transport;

public class IdleTimer {
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
