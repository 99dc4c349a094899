/*
 * Holds an interstitial ad's load outcome; only the loaded state carries the ad itself.
 */
package dordeza.dwitch.app.ui.home.model

import com.google.android.gms.ads.interstitial.InterstitialAd

sealed class AdMobState {
    class AdLoaded(val interstitialAd: InterstitialAd) : AdMobState()
    data object AdFailedToLoad : AdMobState()
    data object None : AdMobState()
}
