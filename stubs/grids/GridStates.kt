// The empty lazy-grid layout info under an invented package.
package grids

object GridStates {
    @JvmField
    val emptyLayoutInfo: Any = Any()
}
