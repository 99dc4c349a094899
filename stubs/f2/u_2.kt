// Minified Compose animation easings: a = FastOutSlowInEasing.
package f2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object u_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
