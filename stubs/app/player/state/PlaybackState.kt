// Stands in for the composition-local state read by the playback-sync node, and its key.
package app.player.state

class PlaybackState {
    @JvmField var lastTimestamp: Long = 0L
}

object PlaybackStateKey {
    @JvmField
    val key = Any()
}
