// Stands in for Google Analytics for Firebase (measurement, not served): its delayed runnable (b = schedule after the delay in ms).
package app.bridge;

public class x1_2 {
    public final h2_2 service;
    public final i1_2 scion;
    public final int kind;
    public long delayMillis = -1;

    public x1_2(h2_2 service, i1_2 scion, int kind) {
        this.service = service;
        this.scion = scion;
        this.kind = kind;
    }

    public void b(long delay) {
        // Records the delay only; the measurement class schedules the run.
        delayMillis = delay;
    }
}
