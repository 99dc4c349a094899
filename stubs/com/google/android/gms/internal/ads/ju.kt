// Stands in for an AdMob internal class (not served): a holder of its configuration (e).
package com.google.android.gms.internal.ads

class ju {
    @JvmField
    var e: Any? = null
}
