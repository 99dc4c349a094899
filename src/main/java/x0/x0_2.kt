package x0

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The player screen's progress effect (a compiled suspend lambda; completion is its continuation
 * slot): every half second it reports the player's position through onPosition when it differs
 * from the last one reported, starting from currentDuration.
 */
@Suppress("UNUSED_PARAMETER")
fun x0_2(
    currentDuration: Long,
    player: Player,
    onPosition: Function1<Any?, Any?>,
    completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    var reported = currentDuration
    while (true) {
        val position = player.currentPosition
        if (position != reported) {
            onPosition(position)
            reported = position
        }
        delay(500L)
    }
}
