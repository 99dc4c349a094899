// Stands in for Compose UI's popup position polling: FrameCallback = the per-frame no-op, PositionTracker = the popup's anchor tracker.
package v4

import android.view.View

class FrameCallback private constructor() : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}

    companion object {
        @JvmField
        val INSTANCE = FrameCallback()
    }
}

abstract class PositionTracker(@JvmField val anchorView: View) {
    @JvmField
    val location = IntArray(2)

    abstract fun updatePosition()
}
