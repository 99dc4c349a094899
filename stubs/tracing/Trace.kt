// Stands in for PerfMark's tracing (not served, bundled with gRPC): a no-op tracer.
package tracing

object Trace {
    @JvmStatic
    fun begin() {}

    /** The closing step of a traced task. */
    @JvmField
    val closer: Any = Any()
}
