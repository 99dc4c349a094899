// Stands in for AdMob's global zzu singleton (not served): C.k = attribution source, C.h = crash reporter.
package de

class k_2 {
    class Reporter {
        fun d(message: String, e: Throwable) {
            android.util.Log.w("Ads", message, e)
        }
    }

    @JvmField
    val k: Any? = null

    @JvmField
    val h = Reporter()

    companion object {
        @JvmField
        val C = k_2()
    }
}
