// Stands in for PerfMark (not served): the current trace section.
package trace;

public final class TraceRegistry {
    private TraceRegistry() {
    }

    public static TraceSection current = new TraceSection();

    public static void init() {
    }
}
