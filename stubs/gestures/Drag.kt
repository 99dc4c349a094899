// Stand-ins for Compose foundation's drag internals (drag session and its owner node, the drag scope and source, pointer gesture detection, an indexed snapshot callback).
package gestures

import pointer.PointerScope

interface DragScope

interface DragSource

interface DragHandler

/** The scrolling node a drag belongs to. */
class DragModifier {
    @JvmField
    var lastStart = 0L

    companion object {
        /** Where a drag from this source starts (packed offset). */
        @JvmStatic
        fun computeStart(owner: DragModifier, source: DragSource): Long = owner.lastStart
    }
}

/** A running drag: where it started, and the block run for it. */
open class DragSession {
    @JvmField
    var start = 0L

    open suspend fun drag(block: SessionBlock, listener: SessionListener) {
        block.run()
    }
}

class SessionBlock(@JvmField val owner: DragModifier, @JvmField val session: DragSession, @JvmField val job: kotlinx.coroutines.Job?, @JvmField val scope: DragScope) {
    fun run() {}
}

class SessionListener(@JvmField val owner: DragModifier, @JvmField val session: DragSession, @JvmField val source: DragSource, @JvmField val kind: Int)

class DragGestureBlock(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val onGesture: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onResult: Function1<Any?, Any?>,
    @JvmField val handler: DragHandler,
    @JvmField val continuation: Any?
)

object PointerGestures {
    /** awaitEachGesture: runs the gesture block for the pointer scope */
    @JvmStatic
    suspend fun awaitGestures(scope: PointerScope, block: DragGestureBlock) {
        scope.awaitGesture(block)
    }
}

/** A snapshot write observer held by the recomposer (kind picks the callback). */
class IndexedCallback(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
