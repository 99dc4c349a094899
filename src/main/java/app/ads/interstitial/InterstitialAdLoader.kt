/*
 * Forwards to InterstitialAd.load, which works asynchronously. It returns nothing here; the loaded
 * ad or the load error arrives later through the given load callback.
 */
package app.ads.interstitial

import android.content.Context
import app.ads.AdRequestCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial ad for an ad unit; the result goes to [callback].
 */
object InterstitialAdLoader {
    fun load(context: Context, adUnitId: String, request: AdRequestCallback, callback: InterstitialAdLoadCallback) {
        InterstitialAd.load(context, adUnitId, request.request, callback)
    }
}
