// Stands in for a minified merged lambda class; kind 12 is the swipe-to-dismiss positional threshold
// (SwipeToDismissBoxDefaults: 56 dp, whatever the total distance).
package app.ui.getters

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class DensityProvider(@JvmField val kind: Int, @JvmField val density: Density) : (Any?) -> Any? {
    override fun invoke(totalDistance: Any?): Any? = with(density) { 56.dp.toPx() }
}
