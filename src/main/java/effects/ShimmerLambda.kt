/*
 * Builds a moving gradient background as a composable modifier factory. Each call starts an
 * endless transition, reads its current offset, and paints a three-stop gradient shifted by that
 * offset behind the element.
 */
package effects

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import compose.callComposable

/**
 * A composed modifier that sweeps a gradient between two colours (given as packed Color values)
 * across the element, over and over, while something is loading.
 */
class ShimmerLambda(val startColor: Long, val endColor: Long) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        callComposable(composer, changed) {
            val transition = rememberInfiniteTransition(label = "shimmer")
            // The offset runs linearly from 0 to 1000 pixels over each second and then jumps back
            // to 0, so the band restarts at the left on every cycle.
            val offset by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
                label = "shimmer"
            )
            // The Longs hold packed Color bits, so toULong rebuilds the same colour rather than
            // reading an ARGB int.
            val start = Color(startColor.toULong())
            val end = Color(endColor.toULong())
            // The end colour peaks in the middle of a 500-pixel span that ends at the offset. At
            // offset 600 it peaks at x 350, and clamping paints the start colour outside 100 to
            // 600.
            modifier.background(
                Brush.linearGradient(
                    colors = listOf(start, end, start),
                    start = Offset(offset - 500f, 0f),
                    end = Offset(offset, 0f)
                )
            )
        }
}
