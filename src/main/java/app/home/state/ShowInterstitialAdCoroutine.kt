package app.home.state

import dordeza.dwitch.app.ui.home.model.AdMobState

import android.content.Context
import util.findActivity

class ShowInterstitialAdCoroutine(
    val context: Context,
    val state: HomeUiState,
    val onAdDismissed: (Boolean) -> Unit
) {

    /**
     * Show the loaded interstitial ad, if there is one.
     *
     * [onAdDismissed] gets true when the ad is dismissed and false when it fails to show.
     */
    private val showInterstitialAd: () -> Unit = {
        val interstitialAd = (state.adMobState as AdMobState.AdLoaded).interstitialAd
        val onDismissed = { onAdDismissed(true) }
        val onFailedToShow = { onAdDismissed(false) }
        if (interstitialAd != null) {
            // The callback carrying both handlers is passed in before show(activity) is called.
            interstitialAd.fullScreenContentCallback = InterstitialAdShowCallback(onDismissed, onFailedToShow)
            // The !! throws NullPointerException when findActivity() returns null.
            val activity = context.findActivity()!!
            interstitialAd.show(activity)
        }
    }

    /**
     * state.adMobState must be AdMobState.AdLoaded, or the cast throws. With a null ad nothing is
     * shown and onAdDismissed is never called.
     */
    suspend fun run() {
        showInterstitialAd()
    }
}
