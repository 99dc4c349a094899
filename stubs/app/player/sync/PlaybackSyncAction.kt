// Stands in for the playback-sync node's coroutine: records the sync and calls back.
package app.player.sync

import app.player.PlaybackCallback
import app.player.PlayerController
import app.player.state.PlaybackState
import kotlinx.coroutines.CoroutineScope

class PlaybackSyncAction(
    val controller: PlayerController,
    val state: PlaybackState,
    val onUpdate: PlaybackCallback,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.lastTimestamp = onUpdate.timestamp
        onUpdate()
    }
}
