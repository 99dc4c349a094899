// Stands in for Google Analytics for Firebase (measurement, not served): zzgi.zzn: wraps a value for a log line.
package app.bridge;

public final class r0_2 {
    private r0_2() {
    }

    public static Object a0(Object value) {
        // Returns the value as is rather than wrapping it.
        return value;
    }
}
