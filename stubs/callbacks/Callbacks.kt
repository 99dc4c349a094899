// Stands in for minified kind-switched callbacks: IndexedCallback = a frame action, PairedCallback = the tracker listener removal (kind 20).
package callbacks

class IndexedCallback(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

class PairedCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        val controller = first as controllers.TrackerConstraintController? ?: return
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            @Suppress("UNCHECKED_CAST")
            (tracker.listeners as LinkedHashSet<Any?>).remove(second)
        }
    }
}
