// Stands in for lottie-compose (not served): the composition is not parsed and nothing is drawn;
// the animation state runs its progress from 0 to 1 over a fixed duration, so callers waiting for
// the end still go on.
package com.airbnb.lottie.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(@androidx.annotation.RawRes val resId: Int) : LottieCompositionSpec
}

class LottieComposition internal constructor(val spec: LottieCompositionSpec) {
    val duration: Float get() = 2000f
}

interface LottieCompositionResult : State<LottieComposition?>

interface LottieAnimationState : State<Float> {
    val progress: Float
    val isAtEnd: Boolean
    val isPlaying: Boolean
    val composition: LottieComposition?
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult =
    remember(spec) {
        val composition = LottieComposition(spec)
        object : LottieCompositionResult {
            // The composition is ready at once, while the library's result holds null until the
            // file has loaded.
            override val value: LottieComposition? = composition
        }
    }

@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    iterations: Int = 1,
): LottieAnimationState {
    val animatable = remember { Animatable(0f) }
    LaunchedEffect(composition, isPlaying) {
        if (composition != null && isPlaying) {
            repeat(iterations) {
                animatable.snapTo(0f)
                animatable.animateTo(1f, tween(composition.duration.toInt(), easing = LinearEasing))
            }
        }
    }
    return remember(animatable, composition) {
        object : LottieAnimationState {
            override val value: Float get() = animatable.value
            override val progress: Float get() = animatable.value
            override val isAtEnd: Boolean get() = animatable.value >= 1f
            override val isPlaying: Boolean get() = animatable.isRunning
            override val composition: LottieComposition? = composition
        }
    }
}

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    Box(modifier)
}
