/*
 * Stores the arguments of ActionButtons so the call can be repeated with a new Composer.
 */
package c2

import androidx.compose.runtime.Composer
import app.video.ActionButtons
import androidx.compose.ui.Modifier

/** Restart block of ActionButtons (kind 7). */
class d(
    private val modifier: Modifier,
    private val onPreviousClicked: Function0<Any?>,
    private val onNextClicked: Function0<Any?>,
    private val onSettingsClicked: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * ActionButtons takes the flags first and the modifier last, so the stored arguments are
     * reordered here.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ActionButtons(h2.b_2.y(changed or 1), onPreviousClicked, onNextClicked, onSettingsClicked, composer, modifier)
}
