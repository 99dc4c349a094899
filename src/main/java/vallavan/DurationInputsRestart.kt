package vallavan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block of the sheet's DurationInputs. */
class DurationInputsRestart(
    val modifier: Modifier,
    val startDuration: String,
    val startValid: Boolean,
    val endDuration: String,
    val endValid: Boolean,
    val onStartDurationTextUpdated: (String) -> Unit,
    val onEndDurationTextUpdated: (String) -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DurationInputs(
            modifier, startDuration, startValid, endDuration, endValid, onStartDurationTextUpdated,
            onEndDurationTextUpdated, composer, h2.b_2.y(flags or 1)
        )
    }
}
