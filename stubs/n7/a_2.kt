// Minified Media3 MediaSource.
package n7

typealias a_2 = androidx.media3.exoplayer.source.MediaSource
