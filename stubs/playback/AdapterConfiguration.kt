// Stands in for Media3's MediaCodecAdapter.Configuration (served).
package playback

typealias AdapterConfiguration = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
