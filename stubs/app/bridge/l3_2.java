// Stands in for Google Analytics for Firebase (measurement, not served): a pending trigger job (b = time, c = source).
package app.bridge;

public class l3_2 {
    public final long b;
    public final int c;

    public l3_2(long time, int source) {
        this.b = time;
        this.c = source;
    }
}
