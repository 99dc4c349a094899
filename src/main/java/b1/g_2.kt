/*
 * One restart class serves two composables: each constructor stores its second argument as Any,
 * and the kind decides on invoke which type it is cast back to.
 */
package b1

import androidx.compose.runtime.Composer
import androidx.media3.exoplayer.ExoPlayer
import app.video.PlayerSurface
import app.video.VideoPlayerScreen
import app.video.VideoViewModel
import androidx.compose.ui.Modifier

/** Restart blocks by kind: 11 VideoPlayerScreen, 12 PlayerSurface. */
class g_2 private constructor(
    private val modifier: Modifier,
    private val first: Any,
    private val playbackState: Int,
    private val callback: Function0<Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, viewModel: VideoViewModel, playbackState: Int, onBackClick: Function0<Any?>, changed: Int, kind: Int) :
        this(modifier, viewModel as Any, playbackState, onBackClick, changed, kind)

    /**
     * The player form has no playback state, so 0 is stored and never read.
     */
    constructor(changed: Int, kind: Int, modifier: Modifier, player: ExoPlayer, onControllerVisibilityChanged: Function0<Any?>) :
        this(modifier, player as Any, 0, onControllerVisibilityChanged, changed, kind)

    /**
     * Every kind other than 11 goes to PlayerSurface; if the kind doesn't match the constructor
     * used, for example kind 11 holding an ExoPlayer, the cast throws ClassCastException.
     */
    override fun invoke(composer: Composer, ignored: Int) = if (kind == 11) {
        VideoPlayerScreen(modifier, first as VideoViewModel, playbackState, callback, composer, h2.b_2.y(changed or 1))
    } else {
        PlayerSurface(modifier, first as ExoPlayer, callback, composer, h2.b_2.y(changed or 1))
    }
}
