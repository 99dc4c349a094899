// Stands in for an integer rectangle region (left, top, right, bottom); EMPTY has no area.
package geometry

data class Region(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmField
        val EMPTY = Region(0, 0, 0, 0)
    }
}
