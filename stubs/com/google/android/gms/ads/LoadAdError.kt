// Stands in for AdMob's LoadAdError (not served).
package com.google.android.gms.ads

open class LoadAdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message, domain=$domain)"
}
