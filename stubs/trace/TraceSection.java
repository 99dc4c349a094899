// Stands in for PerfMark's TaskCloseable (not served).
package trace;

public class TraceSection {
}
