// Stands in for the placement block of Compose foundation's HorizontalScrollLayoutModifier: places the field shifted by the scroll offset.
package c2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.core2.HorizontalScrollLayoutModifier
import kotlin.math.roundToInt
import androidx.compose.foundation.gestures.Orientation

internal class h_2(
    private val modifier: HorizontalScrollLayoutModifier,
    private val scope: MeasureScope,
    private val placeable: Placeable,
    private val width: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val position = modifier.scrollerPosition
        // Passes null where Compose passes the cursor's rectangle, which it uses to keep the
        // cursor in view.
        position.update(Orientation.Horizontal, null, width, placeable.width)
        with(placementScope) { placeable.placeRelative(-position.offset.get().roundToInt(), 0) }
    }
}
