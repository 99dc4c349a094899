package dordeza.dwitch.app.ui.home.model

import je.a_2

/**
 * Only AdLoaded carries a value; the other two states are singletons.
 */
sealed class AdMobState {
    class AdLoaded(val interstitialAd: a_2) : AdMobState()
    data object AdFailedToLoad : AdMobState()
    data object None : AdMobState()
}
