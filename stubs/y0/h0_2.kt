// Minified members of Compose's KeyframesSpec.KeyframesSpecConfig<Float>: a = durationMillis, a(value, time) = value at time, whose b sets the easing.
package y0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

var KeyframesSpec.KeyframesSpecConfig<Float>.a: Int
    get() = durationMillis
    set(value) { durationMillis = value }

/** A keyframe just added; setting b applies an easing to it (`using`). */
class Keyframe(private val config: KeyframesSpec.KeyframesSpecConfig<Float>, @JvmField val entity: KeyframesSpec.KeyframeEntity<Float>) {
    var b: Easing
        get() = throw UnsupportedOperationException()
        set(value) { with(config) { entity using value } }
}

fun KeyframesSpec.KeyframesSpecConfig<Float>.a(value: Float, timeStamp: Int): Keyframe = Keyframe(this, value at timeStamp)
