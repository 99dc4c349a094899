/*
 * Click handler for the player's play/pause button, acting both on the screen state and on the
 * Player it holds.
 */
package c1

import androidx.media3.common.Player
import app.video.PlayerEventOther
import app.video.VideoPlayerState

/**
 * The play/pause button (kind 15): flips isPlaying in the state at once (PlayerEventOther), then
 * pauses the player if the state says it plays, and otherwise plays it, from the start when it
 * has ended.
 */
class d0_2(
    private val player: Player,
    private val state: VideoPlayerState,
    private val onEvent: Function1<Any?, Any?>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onEvent(PlayerEventOther)
        // state is the snapshot captured at construction, so this branch follows the value from
        // before the flip that was just sent.
        if (state.isPlaying) {
            player.pause()
        } else {
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
            player.play()
        }
        return Unit
    }
}
