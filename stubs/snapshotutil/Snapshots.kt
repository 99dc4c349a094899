// Stands in for Compose's snapshot non-observable read helpers and MutableVector (internal in Compose).
package snapshotutil

/** A snapshot whose reads may be observed. */
class ReadTrace(private val observer: ((Any) -> Unit)?) {
    fun readObserver(): ((Any) -> Unit)? = observer
}

object Snapshots {
    /** The current snapshot; reads here are never observed, so there is none. */
    @JvmStatic
    fun current(): ReadTrace? = null

    /**
     * Installs nothing and returns its argument, whereas Compose's makeCurrent returns the
     * snapshot that was current before.
     */
    @JvmStatic
    fun makeCurrent(trace: ReadTrace?): ReadTrace? = trace

    @JvmStatic
    fun restore(trace: ReadTrace?, previous: ReadTrace?, observer: ((Any) -> Unit)?) {}
}

/** Compose's MutableVector with its initial capacity. */
class ObjectVector(capacity: Int) {
    @JvmField val content = ArrayList<Any?>(capacity)
}
