// Stands in for animation-core's minified SuspendAnimationKt: c = animate(initialValue, targetValue, initialVelocity, animationSpec, block);
// o = spring$default(dampingRatio, stiffness, visibilityThreshold, mask) (AnimationSpecKt merged in).
package y0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

object d {
    @JvmStatic
    suspend fun c(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: AnimationSpec<Float>,
        block: (value: Float, velocity: Float) -> Unit,
    ) = animate(initialValue, targetValue, initialVelocity, animationSpec, block)

    /** spring; a set mask bit (1 dampingRatio, 2 stiffness, 4 visibilityThreshold) keeps that default */
    @JvmStatic
    fun <T> o(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): androidx.compose.animation.core.SpringSpec<T> =
        androidx.compose.animation.core.spring(
            if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold
        )
}
