// Stands in for Play Billing's BillingResults constants: the service-timeout result (-3).
package app.core;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static ErrorCode errorCode = new ErrorCode(-3);
}
