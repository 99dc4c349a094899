// Stands in for Media3's Id3Decoder.FramePredicate.
package frames

interface FrameFilter {
    fun accepts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean
}
