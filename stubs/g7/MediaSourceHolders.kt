// Stand-ins for Media3's package-private playlist holders as ExoPlayerImpl's inlined setMediaItems uses them.
package g7

import androidx.media3.common.C
import androidx.media3.exoplayer.source.MediaSource
import n7.x0_2

/** MediaSourceList.MediaSourceHolder: a = the media source, b = its uid */
class p0_2(@JvmField val a: MediaSource, @JvmField val useLazyPreparation: Boolean) {
    @JvmField
    val b: Any = Any()
}

/** ExoPlayerImpl.MediaSourceHolderSnapshot(uid, mediaSource) */
class w_2(@JvmField val uid: Any, @JvmField val mediaSource: MediaSource)

/** PlaylistTimeline over the holders: d = window count, p() = isEmpty, a(shuffle) = first window index */
class v0_2(holders: List<w_2>, @JvmField val shuffleOrder: x0_2) {
    /**
     * Counts one window per holder, where Media3 adds up each source timeline's window count.
     */
    @JvmField
    val d: Int = holders.size

    fun p(): Boolean = d == 0

    fun a(shuffleModeEnabled: Boolean): Int = when {
        d == 0 -> C.INDEX_UNSET
        shuffleModeEnabled -> shuffleOrder.b.firstOrNull() ?: 0
        else -> 0
    }
}

/** PlaybackInfo: a = timeline, b = the playing period's id (b.a its uid), e = playback state */
class q0_2(@JvmField val a: v0_2, @JvmField val b: PeriodId, @JvmField val e: Int) {
    class PeriodId(@JvmField val a: Any)

    companion object {
        @JvmField
        val PLACEHOLDER_PERIOD_UID = Any()
    }
}

/** ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, shuffleOrder, windowIndex, positionUs) */
class a0_2(
    @JvmField val holders: List<p0_2>,
    @JvmField val shuffleOrder: x0_2,
    @JvmField val windowIndex: Int,
    @JvmField val positionUs: Long
)
