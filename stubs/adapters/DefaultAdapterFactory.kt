// Stands in for Media3's synchronous codec adapter factory (served); hands on to it.
package adapters

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter

class DefaultAdapterFactory(val kind: Int) : MediaCodecAdapter.Factory {
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter =
        SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
}
