// Stand-ins for a layout's placement scope and the measured content it places (Placeable.PlacementScope.place / placeRelative).
package app.ui.placement

class LayoutParams(@JvmField val contentSize: Int, @JvmField val neighborTarget: Int) {
    @JvmField
    var x = 0

    @JvmField
    var y = 0
}

class LayoutScope {
    @JvmField
    var measuring = false

    /**
     * Both only record x and y as given, so neither mirrors x for right-to-left layout, as
     * Compose's placeRelative does.
     */
    companion object {
        @JvmStatic
        fun place(scope: LayoutScope, params: LayoutParams, x: Int, y: Int) {
            params.x = x
            params.y = y
        }

        @JvmStatic
        fun placeAt(scope: LayoutScope, params: LayoutParams, x: Int, y: Int) {
            params.x = x
            params.y = y
        }
    }
}
