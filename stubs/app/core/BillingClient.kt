// Stands in for Play Billing's BillingClientImpl (q0_2: H = service, F = context, K = log a failure), its override callback (p0_2) and BillingResults (v0_2.E = an error result); not served.
package app.core

import android.content.Context
import android.os.Binder

class q0_2(@JvmField val F: Context) {
    @JvmField
    var H: Any? = null

    /**
     * Drops the failure, which Play Billing would log.
     */
    fun K(reason: Int, operation: Int, result: Any?) {}
}

class p0_2(@JvmField val listener: com.google.android.gms.internal.play_billing.q5_2) : Binder()

object v0_2 {
    @JvmField
    val E: Any = ErrorCode(6)
}
