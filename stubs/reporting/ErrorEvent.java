// Stands in for Media3's ExoPlaybackException.createForUnexpected: a type, an error code and a cause.
package reporting;

public class ErrorEvent extends Exception {
    public final int type;
    public final int errorCode;

    public ErrorEvent(int type, int errorCode, Throwable cause) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
