// Minified animation AnimatedVisibilityKt: c = AnimatedVisibility(visible, modifier, enter, exit, label, content) with the composer it is given.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import compose.callComposable

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int
    ) = callComposable(composer, 0) {
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility") {
            // A ComposableLambda is every FunctionN at once, which a cast to a 3-argument function type rejects
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as (AnimatedVisibilityScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
        }
    }
}
