/*
 * Captures the arguments of VideoPlayerContent, including the screen state and the event and
 * context-action callbacks. It replays the call with the Composer it is given, sets the flags'
 * lowest bit and drops the Int passed to invoke.
 */
package c2

import androidx.compose.runtime.Composer
import app.video.VideoPlayerContent
import app.video.VideoPlayerState
import androidx.compose.ui.Modifier

/** Restart block of VideoPlayerContent. */
class h0_2(
    private val modifier: Modifier,
    private val state: VideoPlayerState,
    private val onEvent: Function1<Any?, Any?>,
    private val playbackState: Int,
    private val onBackClick: Function0<Any?>,
    private val onContextAction: Function2<Any?, Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        VideoPlayerContent(modifier, state, onEvent, playbackState, onBackClick, onContextAction, composer, h2.b_2.y(changed or 1))
}
