/*
 * Seeks the captured player. The argument must be a non-null Long, or the cast throws.
 */
package k1

import androidx.media3.common.Player

/** The timeline's seek (kind 26): moves the player to the position in milliseconds it is given. */
class h0_2(private val kind: Int, private val player: Player) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        player.seekTo(p1 as Long)
        return Unit
    }
}
