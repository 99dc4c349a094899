package app.core2

import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal data class HorizontalScrollLayoutModifier(
    /**
     * Scroller's current scrolled position.
     */
    val scrollerPosition: ScrollController,

    /**
     * Cursor offset of the text field.
     */
    val cursorOffset: Int,

    /**
     * Transformed text of the text field.
     */
    val transformedText: TransformedText,

    /**
     * Provides the text layout result.
     */
    val textLayoutResultProvider: () -> Any?,
) : q3.b0_2 {
    override fun e(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        // Lets the child grow past the max width when its intrinsic width does not fit
        val effectiveMinWidth = if (measurable.maxIntrinsicWidth(Constraints.g(constraints)) < Constraints.h(constraints)) {
            // The intrinsic width fits, so the child is measured with the incoming constraints
            // unchanged.
            constraints
        } else {
            // Otherwise the width is unbounded, so the child is measured at its full width.
            Constraints.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val placeable = measurable.w(effectiveMinWidth)
        // The reported width is clamped to the incoming max width, so this layout never exceeds
        // its constraints even when the child is wider.
        val width = minOf(placeable.width, Constraints.h(constraints))
        val height = placeable.height
        return scope.c0(width, height, emptyMap(), c2.h_2(this, scope, placeable, width))
    }
}
