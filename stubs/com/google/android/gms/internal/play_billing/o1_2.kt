// Stands in for a Play Billing internal class (not served): its logger (h = warn with a throwable).
package com.google.android.gms.internal.play_billing

object o1_2 {
    @JvmStatic
    fun h(tag: String, message: String, e: Throwable) {
        android.util.Log.w(tag, message, e)
    }
}
