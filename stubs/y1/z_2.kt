// Stands in for Compose foundation's internal SelectionHandleInfo (handle, packed position, anchor, visible).
package y1

data class z_2(val handle: Any?, val position: Long, val anchor: y_2, val visible: Boolean)
