// Minified Media3 Util: F = msToUs.
package c7

object e0_2 {
    @JvmStatic
    fun F(timeMs: Long): Long = androidx.media3.common.util.Util.msToUs(timeMs)
}
