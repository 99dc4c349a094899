/*
 * Feeds the outcome of an interstitial ad load into the view model's state flow, so the screen can
 * see whether an ad is ready. Each callback replaces only adMobState and keeps every other field
 * of the current state.
 */
package app.mireria.ui

import dordeza.dwitch.app.ui.home.model.AdMobState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdListener(val viewModel: PremiumViewModel) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        val state = viewModel.state
        state.value = state.value.copy(
            adMobState = AdMobState.AdFailedToLoad
        )
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        val state = viewModel.state
        state.value = state.value.copy(
            adMobState = AdMobState.AdLoaded(interstitialAd)
        )
    }
}
