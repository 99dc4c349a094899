package player

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.video.VideoPlayerScreen
import functions.Action
import app.video.VideoViewModel

/** The "video_player/{uri}" destination of app/navigation/ComposableRoute. */
object PlayerScreen {
    /** destinationId goes on as VideoPlayerScreen's playbackState, onBack as its onBackClick. */
    @JvmStatic
    fun Content(modifier: Modifier, viewModel: VideoViewModel, destinationId: Int, onBack: Action, composer: Composer, changed: Int) =
        VideoPlayerScreen(modifier, viewModel, destinationId, onBack, composer, changed)
}
