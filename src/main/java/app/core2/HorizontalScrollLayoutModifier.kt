package app.core2

internal data class HorizontalScrollLayoutModifier(
    /**
     * Scroller's current scrolled position.
     */
    val scrollerPosition: ScrollerPosition,

    /**
     * Cursor offset of the text field.
     */
    val cursorOffset: Int,

    /**
     * Transformed text of the text field.
     */
    val transformedText: j4.z_2,

    /**
     * Provides the text layout result.
     */
    val textLayoutResultProvider: () -> Any?,
) : q3.b0_2 {
    override fun e(
        scope: q3.s0_2,
        measurable: q3.p0_2,
        constraints: Long,
    ): q3.r0_2 {
        // Lets the child grow past the max width when its intrinsic width does not fit
        val effectiveMinWidth = if (measurable.s(r4.a_2.g(constraints)) < r4.a_2.h(constraints)) {
            // The intrinsic width fits, so the child is measured with the incoming constraints
            // unchanged.
            constraints
        } else {
            // Otherwise the width is unbounded, so the child is measured at its full width.
            r4.a_2.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.w(effectiveMinWidth)
        // The reported width is clamped to the incoming max width, so this layout never exceeds
        // its constraints even when the child is wider.
        val width = minOf(placeable.a, r4.a_2.h(constraints))
        val height = placeable.b
        return scope.c0(width, height, emptyMap(), c2.h_2(this, scope, placeable, width))
    }
}
