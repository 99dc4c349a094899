// Stands in for Compose foundation's lazy-grid measure scope and its line layout.
package grid

import androidx.compose.runtime.State
import layout.ItemMeasurer

class LineLayout(@JvmField val itemsInLine: (Int) -> Any?)

class GridLayoutScope(
    @JvmField val hasCachedLayout: Boolean,
    @JvmField val cachedLayout: LineLayout?,
    @JvmField val lazyLayout: State<Any?>,
    @JvmField val measurer: ItemMeasurer,
)
