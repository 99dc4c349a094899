// Stands in for the inset sizes and placement of a measure lambda that lays content out an inset wider or taller than it reports (a Material3 layout internal).
package app.downloads.ui

import androidx.compose.ui.layout.Placeable

/** The insets, in dp. */
object InsetDimens {
    const val horizontal: Float = 8f
    const val vertical: Float = 8f
}

/**
 * Places the content shifted back by the inset: along x for kind 1 (measured wider), along y for
 * kind 0 (measured taller).
 */
class InsetPlacement(
    private val inset: Int,
    private val kind: Int,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (kind == 1) placeable.placeRelative(-inset, 0) else placeable.placeRelative(0, -inset)
        }
    }
}
