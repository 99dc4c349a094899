// Stands in for GMS's ConnectionResult (not served): a status code, a resolution and a message.
package results;

public class ConnectionResult {
    public final int statusCode;
    public final Object resolution;
    public final Object message;

    public ConnectionResult(int statusCode, Object resolution, Object message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
