package app.video

import android.net.Uri

/**
 * What the player screen shows: the video being played, its position and length in milliseconds,
 * whether it plays, whether the controls are shown and the ExoPlayer playback state (1 idle,
 * 2 buffering, 3 ready, 4 ended).
 */
data class VideoPlayerState(
    val videoUrl: Uri? = null,
    val currentDuration: Long = 0L,
    val totalDuration: Long = 0L,
    val isPlaying: Boolean = false,
    val shouldShowPlayerControls: Boolean = true,
    val playbackState: Int = 1,
)
