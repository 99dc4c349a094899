// Stands in for a GMS client that logs a disconnect reason.
package connection;

public interface ClientLogger {
    void log(String message);
}
