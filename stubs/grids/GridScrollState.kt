// Compose's LazyGridState under an invented package, and the empty grid layout info.
package grids

typealias GridScrollState = androidx.compose.foundation.lazy.grid.LazyGridState

object GridStates {
    @JvmField
    val emptyLayoutInfo: Any = Any()
}
