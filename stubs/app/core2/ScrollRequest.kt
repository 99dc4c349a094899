// Stand-ins for the text-field scroll helpers: the request (cursor anchor, controller, config, layout provider), layout info and the cursor-bounds calculation.
package app.core2

import app.ui.placement.LayoutScope

class LayoutInfo(@JvmField val value: Any?)

class ScrollRequest(
    @JvmField val anchor: Int,
    @JvmField val controller: ScrollController,
    @JvmField val config: Any?,
    @JvmField val offsetProvider: () -> Any?
)

/**
 * bounds hands back layout itself; Compose computes a cursor rectangle from it.
 */
object ScrollLayout {
    /** The cursor rectangle to keep in view; without a layout there is none. */
    @JvmStatic
    fun bounds(scope: LayoutScope, anchor: Int, config: Any?, layout: Any?, rtl: Boolean, contentSize: Int): Any? = layout
}
