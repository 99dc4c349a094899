/*
 * Receives the result of an interstitial ad load and writes it into the home UI state, clearing
 * the loading message shown while the ad was requested.
 */
package app.home.state

import dordeza.dwitch.app.ui.home.model.AdMobState
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(
    private val viewModel: HomeViewModel
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            videoUrlTextFieldMsg = "",
            adMobState = AdMobState.AdFailedToLoad
        )
    }

    /**
     * The loaded ad is kept inside AdLoaded, whereas a failure stores only the AdFailedToLoad
     * state, not the error.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            videoUrlTextFieldMsg = "",
            adMobState = AdMobState.AdLoaded(interstitialAd)
        )
    }
}
