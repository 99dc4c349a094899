// Stands in for Play Billing's BillingResult (a response code).
package app.core;

public class ErrorCode {
    public final int responseCode;

    public ErrorCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
