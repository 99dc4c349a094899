// Stands in for an AdMob internal class (not served): a holder of the ad request extras (e).
package com.google.android.gms.internal.ads

class ec0 {
    @JvmField
    var e: android.os.Bundle? = null
}
