// Minified app helper object: k formats a duration in milliseconds as m:ss, or h:mm:ss from one hour on.
package oh

object b_2 {
    @JvmStatic
    fun k(durationMs: Long): String {
        val totalSeconds = durationMs.coerceAtLeast(0L) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = (totalSeconds % 3600L) / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0L) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }

    /** A lazily built icon (Rounded.Download), kept once built. */
    @JvmField
    var a_4: androidx.compose.ui.graphics.vector.ImageVector? = null
}
