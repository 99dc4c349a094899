// Stands in for gRPC's SynchronizationContext drain (processPending) and an in-use object set (pending).
package threading;

import java.util.LinkedHashSet;
import java.util.Set;

public class ThreadHelper {
    public Set<Object> pending = new LinkedHashSet<>();

    /**
     * Empty here, whereas gRPC's drain runs the queued tasks.
     */
    public void processPending() {
    }
}
