/*
 * Holds the player screen's state in one StateFlow seeded from the navigation argument, and routes
 * every PlayerEvent through a CommandDispatcher.
 */
package app.video

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.coroutine.CommandDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player screen's view model (built by di/LazyProvider as the "y.w" view model). The video
 * comes from the "uri" argument of the "video_player/{uri}" route.
 */
class VideoViewModel(
    savedStateHandle: SavedStateHandle,
    val firebaseAnalytics: FirebaseAnalytics,
) : ViewModel() {
    /**
     * A missing "uri" argument leaves videoUrl null; every other field starts at its default, so
     * the controls are shown and playbackState is 1.
     */
    val uiState = MutableStateFlow(
        VideoPlayerState(videoUrl = savedStateHandle.get<String>("uri")?.let(Uri::parse))
    )

    /** The event handling is CommandDispatcher's branch for this view model (kind 10). */
    fun handleEvent(event: PlayerEvent) {
        CommandDispatcher(1, this, VideoViewModel::class.java, "handleEvent", "handleEvent(Lapp/video/PlayerEvent;)V", 0, 10)
            .invoke(event)
    }
}
