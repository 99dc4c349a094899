package shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import compose.callComposable

/**
 * The shimmer of a loading placeholder, as a composed-modifier factory: the background pulses
 * between [fromColor] and [toColor] (packed Color values) once a second.
 */
class ShimmerEffect(private val fromColor: Long, private val toColor: Long) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        callComposable(composer, changed) { shimmer(modifier) }

    @Composable
    private fun shimmer(modifier: Modifier): Modifier {
        val transition = rememberInfiniteTransition(label = "shimmer")
        val progress by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Reverse),
            label = "shimmer",
        )
        return modifier.background(lerp(Color(fromColor.toULong()), Color(toColor.toULong()), progress))
    }
}
