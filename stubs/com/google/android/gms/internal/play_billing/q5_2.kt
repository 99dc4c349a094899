// Stands in for a Play Billing internal class (not served): CallbackToFutureAdapter.Completer (a = tag, b = future, c = cancellation, d = attempted).
package com.google.android.gms.internal.play_billing

class q5_2 {
    class Future {
        @JvmField
        val b: Any = p5_2()
    }

    @JvmField
    var a: Any? = null

    @JvmField
    var b: Future? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Boolean = false
}
