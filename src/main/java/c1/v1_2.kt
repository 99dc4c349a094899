/*
 * Builds the DisposableEffect body that forwards Player.Listener callbacks to the screen's
 * Function1 callbacks; each run registers one new listener and returns the result that unregisters
 * it.
 */
package c1

import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.common.Player
import androidx.media3.common.Timeline

/**
 * The player screen's listener effect (kind 5): while in composition it reports the player's
 * isPlaying, playback state, position after a seek and total duration through the four
 * callbacks, and removes the listener on dispose.
 */
class v1_2(
    private val player: Player,
    private val onIsPlayingChanged: Function1<Any?, Any?>,
    private val onPlaybackStateChanged: Function1<Any?, Any?>,
    private val onPosition: Function1<Any?, Any?>,
    private val onDuration: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DisposableEffectScope
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onIsPlayingChanged.invoke(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                onPlaybackStateChanged.invoke(playbackState)
                // The duration is read once the player is ready, because before then the player
                // may not know it yet.
                if (playbackState == Player.STATE_READY) onDuration(player.duration)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                onDuration(player.duration)
            }

            override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
                // The position is reported only on jumps such as seeks or item changes, not as
                // playback moves on.
                onPosition(player.currentPosition)
            }
        }
        player.addListener(listener)
        // The dispose block removes the same listener instance, so a rerun of the effect never
        // leaves two listeners attached.
        return scope.onDispose { player.removeListener(listener) }
    }
}
