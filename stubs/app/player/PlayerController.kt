// Stands in for a Compose modifier node that syncs playback to input timestamps (unidentified library node).
package app.player

import kotlinx.coroutines.CoroutineScope

open class PlayerController(private val coroutineScope: CoroutineScope) {
    @JvmField val locals = HashMap<Any?, Any?>()

    fun scope(): CoroutineScope = coroutineScope
}

/** Called with the node and the timestamp once the playback state has synced. */
class PlaybackCallback(val controller: PlayerController, val timestamp: Long) : () -> Unit {
    override fun invoke() {}
}
