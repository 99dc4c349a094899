// Stands in for Media3's MimeTypes (served): track type of a MIME type.
package media

object MimeTypeUtil {
    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = androidx.media3.common.MimeTypes.getTrackType(mimeType)
}
