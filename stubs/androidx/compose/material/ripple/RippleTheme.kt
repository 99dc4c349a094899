// Stands in for material-ripple (not served): the ripple theme that Material3's MaterialTheme provides.
package androidx.compose.material.ripple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

interface RippleTheme {
    @Composable
    fun defaultColor(): Color

    @Composable
    fun rippleAlpha(): RippleAlpha
}

class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float
) {
    override fun equals(other: Any?): Boolean =
        other is RippleAlpha && draggedAlpha == other.draggedAlpha && focusedAlpha == other.focusedAlpha &&
            hoveredAlpha == other.hoveredAlpha && pressedAlpha == other.pressedAlpha

    override fun hashCode(): Int =
        ((draggedAlpha.hashCode() * 31 + focusedAlpha.hashCode()) * 31 + hoveredAlpha.hashCode()) * 31 +
            pressedAlpha.hashCode()
}

val LocalRippleTheme: ProvidableCompositionLocal<RippleTheme> = staticCompositionLocalOf { NoRippleTheme }

private object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0f, 0f, 0f, 0f)
}
