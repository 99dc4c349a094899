// Stands in for a Play Billing internal class (not served): AbstractResolvableFuture (f = its atomic helper: w = casValue; d = complete).
package com.google.android.gms.internal.play_billing

class p5_2 {
    @Volatile
    @JvmField
    var value: Any? = null

    class Helper {
        fun w(future: Any, expect: Any?, update: Any?): Boolean {
            val target = future as p5_2
            synchronized(target) {
                if (target.value !== expect) return false
                target.value = update
                return true
            }
        }
    }

    companion object {
        @JvmField
        val f = Helper()

        /**
         * Empty here: the library's complete releases waiters and runs listeners.
         */
        @JvmStatic
        fun d(future: Any) {}
    }
}
