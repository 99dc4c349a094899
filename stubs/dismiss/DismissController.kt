// Stands in for Material3's modal bottom sheet dismiss state: offset animator and visibility holder.
package dismiss

import kotlin.coroutines.Continuation

interface DismissController {
    interface OffsetAnimator {
        val offset: Float

        fun animateBy(delta: Float, continuation: Continuation<Any?>): Any?
    }

    class VisibleHolder(@JvmField val state: Any?)

    val offsetAnimator: OffsetAnimator
    val visibleHolder: VisibleHolder
}
