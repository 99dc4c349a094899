// Stands in for Media3's package-private ExoPlayerImpl: an ExoPlayer that hands on to the player its builder builds, with the members the inlined setMediaItems/prepare/setPlayWhenReady/seekTo code uses under their minified names.
package g7

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import n7.x0_2
import java.util.Random

/**
 * Unlike Media3's ExoPlayerImpl, e0 and b0 ignore the playback info they are given and read the
 * built player, and n0 returns the asked window and position unchanged instead of deriving them
 * from the timelines. B0 does not check the calling thread, which Media3 does there.
 */
class x_2 private constructor(private val player: ExoPlayer, context: Context) : ExoPlayer by player {
    constructor(builder: ExoPlayer.Builder) : this(
        builder.build(),
        ExoPlayer.Builder::class.java.getDeclaredField("context").apply { isAccessible = true }.get(builder) as Context
    )

    /** mediaSourceFactory: a = createMediaSource(mediaItem) */
    @JvmField
    val s = SourceFactory(DefaultMediaSourceFactory(context))

    /** mediaSourceHolderSnapshots */
    @JvmField
    val q: MutableList<w_2> = ArrayList()

    /** shuffleOrder */
    @JvmField
    var Q: x0_2 = x0_2(IntArray(0), Random())

    /** playbackInfo */
    @JvmField
    var k0: q0_2 = q0_2(v0_2(emptyList(), Q), q0_2.PeriodId(q0_2.PLACEHOLDER_PERIOD_UID), 1)

    /** pendingOperationAcks */
    @JvmField
    var J: Int = 0

    /** shuffleModeEnabled */
    val I: Boolean get() = player.shuffleModeEnabled

    /** useLazyPreparation */
    @JvmField
    val r: Boolean = true

    /** internalPlayer: its handler takes the playlist message (17) and hands the sources on to the real player */
    @JvmField
    val m = Internal()

    /** verifyApplicationThread */
    fun B0() {}

    /** getCurrentWindowIndexInternal(playbackInfo) */
    fun e0(playbackInfo: q0_2): Int = player.currentMediaItemIndex

    /** getCurrentPositionMs */
    fun a0(): Long = player.currentPosition

    /** getCurrentPositionUsInternal(playbackInfo) */
    fun b0(playbackInfo: q0_2): Long = Util.msToUs(player.currentPosition)

    /** getPeriodPositionUsAfterTimelineChanged(timeline, windowIndex, positionMs): the window and position to start at */
    fun n0(timeline: v0_2, windowIndex: Int, positionMs: Long): Pair<Int, Long> = windowIndex to positionMs

    /** maskTimelineAndPosition: the playback info of the new timeline, keeping the playback state */
    fun m0(playbackInfo: q0_2, timeline: v0_2, position: Pair<Int, Long>): q0_2 =
        q0_2(timeline, q0_2.PeriodId(if (timeline.p()) q0_2.PLACEHOLDER_PERIOD_UID else q[position.first.coerceAtLeast(0)].uid), playbackInfo.e)

    /** updatePlaybackInfo: the real player reports its own changes, so only the masked info is kept */
    fun z0(
        playbackInfo: q0_2, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long, oldMaskingMediaItemIndex: Int, repeatCurrentMediaItem: Boolean
    ) {
        k0 = playbackInfo
    }

    /** prepare */
    fun p0() = player.prepare()

    /** setPlayWhenReady(playWhenReady) as updatePlayWhenReady(reason, playWhenReady) */
    fun y0(reason: Int, playWhenReady: Boolean) {
        // Drops reason, since the built player's setter reports its own change reason.
        player.playWhenReady = playWhenReady
    }

    /** BasePlayer.seekToCurrentItem(positionMs, seekCommand): seekTo(positionMs) */
    fun F(seekCommand: Int, positionMs: Long) = player.seekTo(positionMs)

    class SourceFactory(private val factory: MediaSource.Factory) {
        fun a(mediaItem: MediaItem): MediaSource = factory.createMediaSource(mediaItem)
    }

    inner class Internal {
        @JvmField
        val h = Handler()
    }

    inner class Handler {
        /** obtainMessage(what, obj) */
        fun a(what: Int, obj: Any?): Message = Message(what, obj)
    }

    inner class Message(private val what: Int, private val obj: Any?) {
        /** sendToTarget: message 17 (set media sources) hands the playlist on to the real player */
        fun b() {
            // Any other message is dropped, where Media3 delivers every message to its playback
            // thread.
            if (what == 17) {
                val update = obj as a0_2
                val startIndex = if (update.windowIndex == C.INDEX_UNSET) 0 else update.windowIndex
                player.setMediaSources(update.holders.map { it.a }, startIndex, Util.usToMs(update.positionUs))
            }
        }
    }

    companion object {
        /** PlaybackInfo.copyWithPlaybackState */
        @JvmStatic
        fun l0(playbackInfo: q0_2, playbackState: Int): q0_2 = q0_2(playbackInfo.a, playbackInfo.b, playbackState)
    }
}
