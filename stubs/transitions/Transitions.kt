// Stands in for Compose animation's slideInHorizontally / fadeIn and navigation's transition scope (target entry).
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally

object Transitions {
    /** slideInHorizontally(initialOffsetX = offset(fullWidth)) */
    @JvmStatic
    fun slide(offset: (Any?) -> Any?): EnterTransition = slideInHorizontally { offset(it) as Int }

    /** fadeIn(animationSpec) with a $default mask for the initial alpha */
    @JvmStatic
    fun fade(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)
}

interface TransitionScope {
    fun targetState(): Any?
}
