// Stands in for Play Billing's BillingClientImpl connection state and error logging.
package app.core;

public class ConnectionHelper {
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public void sendError(int reason, int operation, ErrorCode errorCode) {
    }
}
