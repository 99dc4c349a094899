// Stands in for gRPC's stream error callback.
package stream;

public interface ErrorReporter {
    void report(Throwable e);
}
