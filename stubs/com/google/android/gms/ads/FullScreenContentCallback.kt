// Stands in for AdMob's FullScreenContentCallback (not served): what a shown full-screen ad reports.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

open class AdError(val code: Int, val message: String, val domain: String)
