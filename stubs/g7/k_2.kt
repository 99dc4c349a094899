// Minified fields of Media3's ExoPlayer.Builder that the inlined builder code writes: n = seekBackIncrementMs, o = seekForwardIncrementMs, u = buildCalled.
package g7

import androidx.media3.exoplayer.ExoPlayer

private fun ExoPlayer.Builder.field(name: String) =
    ExoPlayer.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

var ExoPlayer.Builder.n: Long
    get() = field("seekBackIncrementMs").getLong(this)
    set(value) { setSeekBackIncrementMs(value) }

var ExoPlayer.Builder.o: Long
    get() = field("seekForwardIncrementMs").getLong(this)
    set(value) { setSeekForwardIncrementMs(value) }

/** buildCalled: build() itself sets it, so only reading it hands on to the builder. */
var ExoPlayer.Builder.u: Boolean
    get() = field("buildCalled").getBoolean(this)
    set(value) {}
