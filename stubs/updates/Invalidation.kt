// Stands in for the invalidation helpers that schedule a new layout, drawing and state pass for an element.
package updates

object Invalidation {
    /** Elements invalidated so far, per pass. */
    @JvmField val layout = java.util.Collections.synchronizedList(ArrayList<Any>())
    @JvmField val drawing = java.util.Collections.synchronizedList(ArrayList<Any>())
    @JvmField val state = java.util.Collections.synchronizedList(ArrayList<Any>())

    /**
     * Only records the element; the real helper schedules a new pass.
     */
    @JvmStatic fun refreshLayout(element: Any) { layout.add(element) }

    @JvmStatic fun refreshDrawing(element: Any) { drawing.add(element) }

    @JvmStatic fun refreshState(element: Any) { state.add(element) }
}
