// Stands in for Media3's ExoTimeoutException-like error (message and a timeout operation code).
package errors;

public class IllegalEventException extends RuntimeException {
    public final int operation;

    public IllegalEventException(String message, int operation) {
        super(message);
        this.operation = operation;
    }
}
