package c2

import androidx.compose.runtime.Composer
import app.video.VideoPlayerContent
import app.video.VideoPlayerState

/** Restart block of VideoPlayerContent. */
class h0_2(
    private val modifier: t2.q,
    private val state: VideoPlayerState,
    private val onEvent: cn.c_2,
    private val playbackState: Int,
    private val onBackClick: cn.a_2,
    private val onContextAction: cn.e_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        VideoPlayerContent(modifier, state, onEvent, playbackState, onBackClick, onContextAction, composer, h2.b_2.y(changed or 1))
}
