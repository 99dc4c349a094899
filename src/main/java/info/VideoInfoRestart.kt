/*
 * Keeps the arguments of one VideoInfoRow call, so the runtime can compose that row again with the
 * same values and the composer it passes in.
 */
package info

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import vallavan.VideoInfoRow
import kotlin.time.Duration

/** Restart block of the sheet's VideoInfoRow. */
class VideoInfoRestart(
    val modifier: Modifier,
    val startText: String,
    val endText: String,
    val duration: Duration?,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        VideoInfoRow(modifier, startText, endText, duration, composer, h2.b_2.y(flags or 1))
    }
}
