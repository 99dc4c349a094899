/*
 * Adapts the ad library's full-screen callback to two plain lambdas. Dismissal runs onDismissed, a
 * failure to show runs onFailedToShow, and the AdError detail is dropped.
 */
package app.home.state

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** What the shown interstitial reports: dismissed, or failed to show. */
class InterstitialAdShowCallback(
    private val onDismissed: () -> Unit,
    private val onFailedToShow: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = onDismissed()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = onFailedToShow()
}
