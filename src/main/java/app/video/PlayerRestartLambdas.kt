/*
 * Each restart class captures every argument of one composable call at construction. On invoke it
 * repeats that call with the Composer it is given and drops the Int passed alongside it. Its
 * stored flag int goes through b_2.y after its lowest bit is set, and a second flag int, where
 * there is one, goes through b_2.y unchanged. OverlayContentLambda works differently: it is the
 * overlay's content block, and each time it runs it builds the dimmed box and chooses between the
 * two control layouts.
 */
package app.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlayer
import compose.callComposable
import h2.b_2

// Restart blocks of the player's composables: each runs its composable again with the arguments
// of the last pass and the caller's flags marked as changed.

/** Kind 1 restarts PlaybackControls, kind 0 TimelineControls; both take four Function0 and two Function1 callbacks. */
class ControlsRestartLambda(
    private val modifier: Modifier,
    private val isPlaying: Boolean,
    private val currentDuration: Long,
    private val totalDuration: Long,
    private val first: Function0<Any?>,
    private val second: Function0<Any?>,
    private val third: Function0<Any?>,
    private val fourth: Function0<Any?>,
    private val fifth: Function0<Any?>,
    private val sixth: Function1<Any?, Any?>,
    private val seventh: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every kind other than 1 reaches TimelineControls, not only 0; both calls pass the seven
     * callbacks in one order, so the two composables must keep matching parameter lists.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 1) {
            // Setting bit 0 turns flags of 6 into 7, while 7 stays 7.
            PlaybackControls(modifier, isPlaying, currentDuration, totalDuration, first, second, third, fourth, fifth, sixth, seventh, composer, b_2.y(changed or 1))
        } else {
            TimelineControls(modifier, isPlaying, currentDuration, totalDuration, first, second, third, fourth, fifth, sixth, seventh, composer, b_2.y(changed or 1))
        }
    }
}

/**
 * Reruns PlaybackButtonRow; the three Float sizes go in the order spacing, side button, center
 * button, and only the interaction callback takes an argument.
 */
class ButtonRowRestartLambda(
    private val modifier: Modifier,
    private val isPlaying: Boolean,
    private val buttonSpacing: Float,
    private val sideButtonSize: Float,
    private val centerButtonSize: Float,
    private val onPlayPauseClicked: Function0<Any?>,
    private val onRewindClicked: Function0<Any?>,
    private val onForwardClicked: Function0<Any?>,
    private val onInteraction: Function1<Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PlaybackButtonRow(
        modifier, isPlaying, buttonSpacing, sideButtonSize, centerButtonSize, onPlayPauseClicked, onRewindClicked,
        onForwardClicked, onInteraction, composer, b_2.y(changed or 1)
    )
}

/**
 * Reruns AnimatedControlsOverlay, whose flags span two ints: changed gets bit 0 set before b_2.y
 * and changed1 goes through as captured, so changed 4 becomes 5 while changed1 4 stays 4.
 */
class OverlayRestartLambda(
    private val modifier: Modifier,
    private val isVisible: Boolean,
    private val isPlaying: Boolean,
    private val currentDuration: Long,
    private val totalDuration: Long,
    private val playbackState: Int,
    private val onPlayPauseClicked: Function0<Any?>,
    private val onRewindClicked: Function0<Any?>,
    private val onForwardClicked: Function0<Any?>,
    private val onSeek: Function1<Any?, Any?>,
    private val onBackClick: Function0<Any?>,
    private val onShareClicked: Function0<Any?>,
    private val onTrackEvent: Function1<Any?, Any?>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AnimatedControlsOverlay(
        modifier, isVisible, isPlaying, currentDuration, totalDuration, playbackState, onPlayPauseClicked,
        onRewindClicked, onForwardClicked, onSeek, onBackClick, onShareClicked, onTrackEvent, composer,
        b_2.y(changed or 1), b_2.y(changed1)
    )
}

/**
 * Reruns VideoPlayerLayout with the ExoPlayer, the four player-report callbacks and the overlay's
 * callbacks; its two flag ints follow the same rule as OverlayRestartLambda.
 */
class LayoutRestartLambda(
    private val modifier: Modifier,
    private val player: ExoPlayer,
    private val isVisible: Boolean,
    private val isPlaying: Boolean,
    private val currentDuration: Long,
    private val totalDuration: Long,
    private val playbackState: Int,
    private val onToggleControls: Function0<Any?>,
    private val onIsPlayingChanged: Function1<Any?, Any?>,
    private val onPlaybackStateChanged: Function1<Any?, Any?>,
    private val onPositionChanged: Function1<Any?, Any?>,
    private val onDurationChanged: Function1<Any?, Any?>,
    private val onPlayPauseClicked: Function0<Any?>,
    private val onRewindClicked: Function0<Any?>,
    private val onForwardClicked: Function0<Any?>,
    private val onSeek: Function1<Any?, Any?>,
    private val onBackClick: Function0<Any?>,
    private val onShareClicked: Function0<Any?>,
    private val onTrackEvent: Function1<Any?, Any?>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = VideoPlayerLayout(
        modifier, player, isVisible, isPlaying, currentDuration, totalDuration, playbackState, onToggleControls,
        onIsPlayingChanged, onPlaybackStateChanged, onPositionChanged, onDurationChanged, onPlayPauseClicked, onRewindClicked,
        onForwardClicked, onSeek, onBackClick, onShareClicked, onTrackEvent, composer,
        b_2.y(changed or 1), b_2.y(changed1)
    )
}

/**
 * Reruns TimelineSlider with the position and length in milliseconds and the seek callback.
 */
class TimelineRestartLambda(
    private val modifier: Modifier,
    private val currentDuration: Long,
    private val totalDuration: Long,
    private val onSeek: Function1<Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TimelineSlider(modifier, currentDuration, totalDuration, onSeek, composer, b_2.y(changed or 1))
}

/**
 * The controls shown over the video while they are visible, on a dimmed background. A compact
 * window (size class 0, the playbackState the route passes) gets TimelineControls, with the back
 * and share buttons at the top and the timeline and playback buttons at the bottom; wider windows
 * get PlaybackControls. Tracked clicks report their analytics event through onTrack.
 */
class OverlayContentLambda(
    private val windowSizeClass: Int,
    private val isPlaying: Boolean,
    private val currentDuration: Long,
    private val totalDuration: Long,
    private val onBack: Function0<Any?>,
    private val onShare: Function0<Any?>,
    private val onPlayPause: Function0<Any?>,
    private val onSeekBack: Function0<Any?>,
    private val onSeekForward: Function0<Any?>,
    private val onSeekTo: Function1<Any?, Any?>,
    private val onTrack: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is never read, and changed is ignored in favour of 0; composer must be a Composer, or
     * the cast throws ClassCastException before anything is drawn.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer, 0) {
            // Black at 40% alpha fills the box, so the video shows through at reduced brightness
            // under the controls.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
                // Only exactly 0 selects TimelineControls; any other value, such as 1 or 2, falls
                // through to PlaybackControls.
                if (windowSizeClass == 0) {
                    // Both branches pass the same arguments in the same order: back, share,
                    // play/pause, seek back, seek forward, seek to a position, then the tracking
                    // callback.
                    TimelineControls(
                        Modifier.fillMaxSize(), isPlaying, currentDuration, totalDuration, onBack, onShare, onPlayPause,
                        onSeekBack, onSeekForward, onSeekTo, onTrack, currentComposer, 0
                    )
                } else {
                    PlaybackControls(
                        Modifier.fillMaxSize(), isPlaying, currentDuration, totalDuration, onBack, onShare, onPlayPause,
                        onSeekBack, onSeekForward, onSeekTo, onTrack, currentComposer, 0
                    )
                }
            }
        }
        return Unit
    }
}
