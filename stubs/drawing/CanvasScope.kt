// Stands in for Compose's DrawScope as compiled slider code reads it (sizes and offsets packed as two floats in a Long), handing on to a real DrawScope.
package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class CanvasScope(@JvmField val drawScope: DrawScope) {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    val layoutDirection: LayoutDirection get() = drawScope.layoutDirection

    /** size, packed width high and height low */
    fun size(): Long = pack(drawScope.size.width, drawScope.size.height)

    /** center, packed x high and y low */
    fun center(): Long = pack(drawScope.center.x, drawScope.center.y)

    /** Dp.toPx */
    fun dpToPx(dp: Float): Float = with(drawScope) { dp.dp.toPx() }

    /** Int.toDp */
    fun intToDp(px: Int): Float = with(drawScope) { px.toDp().value }

    /** Float.toDp */
    fun pxToDp(px: Float): Float = with(drawScope) { px.toDp().value }
}
