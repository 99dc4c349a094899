// Stands in for AdMob's error logger (not served).
package ie

import android.util.Log

object i_2 {
    @JvmStatic
    fun f(message: String, e: Throwable) {
        Log.e("Ads", message, e)
    }
}
