// Stands in for Media3's HandlerThread supplier of a MediaCodec adapter (served internals).
package codec

/** Media3's HandlerThread supplier for one track type; which = 0 for callbacks, 1 for queueing. */
class CodecThreadSupplier(@JvmField val trackType: Int, @JvmField val which: Int)
