// Stands in for Compose foundation's ContentInViewNode (bring-into-view scrolling) and two frame lambdas.
package scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.r0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import motion.WaveformAnimator

/** The pending bring-into-view requests: none is ever added here, so resuming or cancelling them does nothing. */
class BringIntoViewRequests {
    fun resumeAll() {}

    fun cancelAll(cause: Throwable?) {}
}

/** A ScrollableState (served) that runs the node's scroll body. */
class ScrollTarget(val state: ScrollableState) {
    suspend fun scroll(priority: MutatePriority, block: r0_2) {
        state.scroll(priority) { block(this) }
    }
}

class ScrollNode(@JvmField val scrollable: ScrollTarget) {
    @JvmField val requests = BringIntoViewRequests()
    @JvmField var animating = false
    @JvmField var tracking = false
}

/** Frame callback: reads the duration scale of [scope] into [scale], then runs the frame action. */
class FrameAction(val action: Any?, val state: Any?, val scale: Ref.FloatRef, val scope: CoroutineScope) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long) {
        scale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        (action as? (Long) -> Unit)?.invoke(frameTimeNanos)
    }
}

/** Animation step: writes each animated value into the animator's progress. */
class ProgressUpdate(val scope: CoroutineScope, val animator: WaveformAnimator, val target: Any?, val kind: Int) :
    (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        animator.progress.floatValue = value
    }
}
