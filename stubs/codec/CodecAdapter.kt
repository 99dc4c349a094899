// Stands in for Media3's MediaCodecAdapter, its Factory and Configuration (served) under invented names.
package codec

typealias CodecAdapter = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

typealias CodecAdapterFactory = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory

/** Media3's HandlerThread supplier for one track type; which = 0 for callbacks, 1 for queueing. */
class CodecThreadSupplier(@JvmField val trackType: Int, @JvmField val which: Int)
