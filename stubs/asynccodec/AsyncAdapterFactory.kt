// Stands in for Media3's AsynchronousMediaCodecAdapter.Factory (served, package-private); hands on to the
// default factory forced to asynchronous mode.
package asynccodec

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import codec.CodecThreadSupplier

class AsyncAdapterFactory(
    val kind: Int,
    val callbackThread: CodecThreadSupplier,
    val queueingThread: CodecThreadSupplier,
) : MediaCodecAdapter.Factory {
    /**
     * callbackThread and queueingThread are never used, while the real factory runs codec
     * callbacks and queueing on the threads they supply.
     */
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration)
}
