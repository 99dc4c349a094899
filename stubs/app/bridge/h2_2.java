// Stands in for Google Analytics for Firebase (measurement, not served): the trigger-registration service (b = scion, j = registering, o = background, k = back-off seconds, l = delayed retry, q0 = pending jobs).
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class h2_2 {
    public Object b;
    public boolean j;
    public boolean o;
    public int k = 1;
    public x1_2 l;
    private final List<Object> pending = new ArrayList<>();

    public h2_2(Object scion) {
        this.b = scion;
    }

    /** checkOnWorkerThread */
    public void S() {
    }

    public List<Object> q0() {
        return pending;
    }

    /** registers the next pending job */
    public void r0() {
    }
}
