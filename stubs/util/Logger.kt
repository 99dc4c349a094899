// Stands in for Media3's Log (served).
package util

object Logger {
    @JvmStatic
    fun info(tag: String, message: String) = androidx.media3.common.util.Log.i(tag, message)
}
