// Stands in for Compose's AnchoredDraggableState as the settle animation reads it: e = its offset state, k = the holder of the owning sheet state.
package c1

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class v_2(@JvmField val e: OffsetState, @JvmField val k: Any?) {
    /** The offset (NaN before the anchors are known). */
    class OffsetState(@JvmField val state: MutableFloatState = mutableFloatStateOf(Float.NaN)) {
        /** floatValue */
        fun h(): Float = state.floatValue
    }
}
