// Stands in for AdMob's client logger (not served).
package adslog

object AdLogger {
    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        android.util.Log.e("Ads", message, throwable)
    }
}
