// Stands in for a library holder of a result source (gRPC channel holder, Firebase repository dependency).
package results

open class ResultHolder {
    @JvmField var channel: Any? = null
}
