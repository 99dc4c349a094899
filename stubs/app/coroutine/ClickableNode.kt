// Stands in for Compose foundation's clickable node as its enabled-change handler reads it: the set of
// tracked press interactions (a ScatterSet: metadata words of 8 control bytes, below 128 = occupied) and its scope.
package app.coroutine

import app.tracking.TrackedItem
import kotlinx.coroutines.CoroutineScope

/** A fixed-size ScatterSet of 7 slots: one group of control bytes and the sentinel word. */
class TrackedItems {
    @JvmField var metadata = longArrayOf(EMPTY_GROUP, SENTINEL)
    @JvmField var elements = arrayOfNulls<Any?>(8)

    /**
     * Unlike androidx.collection's ScatterSet, which grows and ignores an element already present,
     * this fills a free slot on each call and throws once all 7 are taken.
     */
    fun add(item: TrackedItem) {
        for (slot in 0 until 7) {
            if (((metadata[0] ushr (slot * 8)) and 255L) >= 128L) {
                elements[slot] = item
                metadata[0] = metadata[0] and (255L shl (slot * 8)).inv()
                return
            }
        }
        throw IllegalStateException("No free slot")
    }

    fun clear() {
        metadata = longArrayOf(EMPTY_GROUP, SENTINEL)
        elements.fill(null)
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        const val SENTINEL = -1L
    }
}

open class ClickableNode(private val coroutineScope: CoroutineScope) {
    @JvmField val items = TrackedItems()
    /** The press in progress, if any. */
    @JvmField var active: Any? = null
    @JvmField var selecting = false

    fun scope(): CoroutineScope = coroutineScope

    fun enterSelection() {
        selecting = true
    }

    fun exitSelection() {
        selecting = false
        active = null
    }

    /** Ends a tracked interaction (emits its cancel). */
    open suspend fun release(item: TrackedItem) {}
}

/** Ends one tracked interaction of the node. */
class ItemLoadAction(val node: ClickableNode, val item: TrackedItem, continuation: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.release(item)
}
