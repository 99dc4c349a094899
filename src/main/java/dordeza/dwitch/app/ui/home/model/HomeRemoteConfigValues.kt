/*
 * Groups home-screen switches for an interstitial ad and a launch paywall, plus the text, type,
 * url and targeting of an in-app message.
 */
package dordeza.dwitch.app.ui.home.model

data class HomeRemoteConfigValues(
    val showInterstitialAdHomeToDownloads: Boolean,
    val showPaywallOnLaunch: Boolean,
    val inappMessageBtnText: String,
    val inappMessageDescription: String,
    val inappMessageOngoing: Boolean,
    val inappMessageShowToFreeUsersOnly: Boolean,
    val inappMessageType: String,
    val inappMessageUrl: String
)
