// Stands in for GMS's WakeLock wrapper (not served): lock, tag, held state and timeout release.
package power;

public class WakeLock {
    public final Object lock = new Object();
    public String tag;
    public int state;
    private int holdCount;

    public boolean isHeld() {
        synchronized (lock) {
            return holdCount > 0;
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            holdCount = 0;
        }
    }

    public void scheduleRelease() {
    }
}
