/*
 * Builds a click modifier inside a composition. The interaction source is kept in the composer's
 * remembered slot, so the same one survives recomposition. The click shows no press indication and
 * runs onClick.
 */
package a0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The video surface's click modifier (kind 0, a composed-modifier factory): a click without ripple runs onClick. */
class a_2(private val kind: Int, private val onClick: Function0<Any?>) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // rememberedValue gives Composer.Empty only the first time this slot is reached. A new
        // source is then made and stored once, and later recompositions reuse it.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        // A null indication draws no ripple; the click's result is dropped.
        return modifier.clickable(interactionSource as MutableInteractionSource, null) { onClick() }
    }
}
