// Stands in for a layout node as a bounds query sees it: whether it is attached and its bounds in the window.
package layout

interface LayoutTarget {
    val attached: Boolean
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
}
