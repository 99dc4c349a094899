/*
 * Small function objects that the player screen passes where Compose or a callback expects a
 * lambda. Each stores its inputs at construction, and on invoke a kind or flag picks which body
 * runs. PlayStateLambda draws or restarts content, EventCallbackLambda turns raw player or slider
 * values into events or positions, and PlayerCallbackLambda calls the Player's seek methods.
 */
package app.video

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.media3.common.Player
import compose.callComposable
import dordeza.dwitch.app.R

/**
 * Two lambdas under one class: with isDark it is applySystemBarTheme's restart block, with only
 * isPlaying it is the play/pause button's icon (pause while playing, play otherwise).
 */
class PlayStateLambda private constructor(
    private val changed: Int,
    private val flag: Boolean,
    private val isRestart: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * The restart form keeps the caller's flags; the icon form sets them to 0 and never reads
     * them.
     */
    constructor(changed: Int, isDark: Boolean) : this(changed, isDark, true)
    constructor(isPlaying: Boolean) : this(0, isPlaying, false)

    override fun invoke(composer: Composer, changed: Int) {
        if (isRestart) {
            applySystemBarTheme(flag, composer, h2.b_2.y(this.changed or 1))
        } else {
            callComposable(composer, 0) {
                if (flag) {
                    Icon(PlayerIcons.Pause, contentDescription = null, tint = Color.White)
                } else {
                    // Only the play icon carries a content description; the pause icon has none.
                    Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.downloads_cd_play_video), tint = Color.White)
                }
            }
        }
    }
}

/**
 * Wraps an event callback by kind: 0 reports the current position (PlayerEventLong), 1 the total
 * duration (PlayerEventPosition), 2 turns the slider's Float into a position in milliseconds, 6
 * passes the slider's Float on.
 */
class EventCallbackLambda(private val callback: Function1<Any?, Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> callback(PlayerEventLong(p1 as Long))
            1 -> callback(PlayerEventPosition(p1 as Long))
            // toLong truncates toward zero, so a slider value of 12345.9 becomes 12345 ms; a p1 of
            // any other type throws ClassCastException.
            2 -> callback((p1 as Float).toLong())
            else -> callback(p1 as Float)
        }
        return Unit
    }
}

/** Seeks the player by its seek increment: kind 0 back, any other kind forward. */
class PlayerCallbackLambda(private val player: Player, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) player.seekBack() else player.seekForward()
        return Unit
    }
}
