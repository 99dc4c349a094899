// Stands in for Play Billing's connection-timeout holder: the client helper and the listener's failure callback.
package app.core;

public class ConnectionCallback {
    public ConnectionHelper helper;

    public void onFailure(ErrorCode errorCode) {
    }
}
