package c2

import androidx.compose.runtime.Composer
import app.video.ActionButtons

/** Restart block of ActionButtons (kind 7). */
class d(
    private val modifier: t2.q,
    private val onPreviousClicked: cn.a_2,
    private val onNextClicked: cn.a_2,
    private val onSettingsClicked: cn.c_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ActionButtons(h2.b_2.y(changed or 1), onPreviousClicked, onNextClicked, onSettingsClicked, composer, modifier)
}
