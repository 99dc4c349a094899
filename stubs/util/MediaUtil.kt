// Stands in for Media3's Util (served): the name of a track type.
package util

object MediaUtil {
    @JvmStatic
    fun trackTypeName(trackType: Int): String = androidx.media3.common.util.Util.getTrackTypeString(trackType)
}
