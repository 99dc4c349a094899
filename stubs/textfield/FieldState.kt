// Stand-ins for Compose foundation's legacy text-field state (its layout, the text layout holder, minimum-size measurement, cleanup).
package textfield

import androidx.compose.ui.geometry.Rect

class FieldLayout(@JvmField val style: Any?, @JvmField val density: Any?, @JvmField val resolver: Any?)

class FieldState(@JvmField val fieldLayout: FieldLayout)

class LayoutInput(@JvmField val text: InputText)

class InputText(@JvmField val value: String)

interface TextLayoutResult {
    val input: LayoutInput
    fun cursorRect(offset: Int): Rect
}

class LayoutHolder(@JvmField val layout: TextLayoutResult)

/**
 * minSize always gives 0, zero by zero, where Compose measures one line of the style.
 */
object Measurement {
    /** The size of one line of the style, packed width high and height low. */
    @JvmStatic
    fun minSize(style: Any?, density: Any?, resolver: Any?): Long = 0L
}

object FieldCleanup {
    @JvmStatic
    fun release(state: FieldState) {}
}
