// Stands in for Material3's SliderState as the track drawer reads it, and the track-segment drawing helper.
package ui.layout

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import drawing.CanvasScope
import androidx.compose.foundation.gestures.Orientation

class TrackState(
    @JvmField val orientation: Orientation,
    @JvmField val tickFractions: FloatArray,
    @JvmField val thumbWidth: Measure,
    @JvmField val thumbHeight: Measure,
    private val fraction: () -> Float
) {
    /** A thumb size in pixels, read as an int. */
    class Measure(@JvmField var value: Int) {
        fun intValue(): Int = value
    }

    fun valueFraction(): Float = fraction()
}

object TrackDrawing {
    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** Draws one rounded track segment; the corner radius is the larger of the two corners. */
    @JvmStatic
    fun drawTrackSegment(
        scope: CanvasScope,
        orientation: Orientation,
        topLeft: Long,
        size: Long,
        color: Long,
        startCorner: Float,
        endCorner: Float
    ) {
        // Every corner gets the larger radius and orientation is ignored, unlike Material3's
        // slider track, which rounds start and end corners separately.
        val radius = maxOf(startCorner, endCorner)
        scope.drawScope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(x(topLeft), y(topLeft)),
            size = Size(x(size), y(size)),
            cornerRadius = CornerRadius(radius, radius)
        )
    }
}
