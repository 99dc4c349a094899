// Stands in for Compose foundation's TextFieldScrollerPosition (offset, maximum, orientation) and the text-field scroll helpers that place it.
package app.core2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.gestures.Orientation

class ScrollController(orientation: Orientation) {
    class FloatCell(initial: Float) {
        private val state = mutableFloatStateOf(initial)
        fun get(): Float = state.floatValue
        fun set(value: Float) { state.floatValue = value }
        fun intValue(): Int = state.floatValue.toInt()
    }

    @JvmField
    val offset = FloatCell(0f)

    @JvmField
    val maximum = FloatCell(Float.POSITIVE_INFINITY)

    /** position as the saver reads it */
    @JvmField
    val position = offset

    @JvmField
    val orientationState: MutableState<Any?> = mutableStateOf(orientation)

    /** Keeps the cursor rectangle in view: clamps the offset to 0..(content - container). */
    fun update(orientation: Orientation, cursorBounds: Any?, containerSize: Int, contentSize: Int) {
        val difference = (contentSize - containerSize).toFloat()
        maximum.set(difference)
        orientationState.value = orientation
        // cursorBounds is ignored here; Compose's TextFieldScrollerPosition also moves the offset
        // to bring the cursor into view.
        offset.set(offset.get().coerceIn(0f, maxOf(0f, difference)))
    }
}
