/*
 * Defines the events the home screen sends to its view model. Most are data objects and data
 * classes nested in the abstract HomeEvent. Further events and NavigationEvent extend it at top
 * level. Because HomeEvent is not sealed, a when over it needs an else branch.
 */
package app.home.state

import dordeza.dwitch.app.ui.home.model.AdMobState
import dordeza.dwitch.app.ui.home.model.TwitchVideoData

import android.content.Context

import java.util.UUID

/**
 * Everything the home screen sends to [HomeViewModel.handleEvent]. Open (not sealed), because the
 * Java singleton ShowDownloadPreferencesSheet and NavigationEvent extend it too.
 */
abstract class HomeEvent {
    data object ShowBannerAd : HomeEvent()
    data object OpenWithDefaultPlayer : HomeEvent()
    data object Download : HomeEvent()

    data class SetIsPaywallShownOnLaunch(val isPaywallShownOnLaunch: Boolean) : HomeEvent()
    data object ClearPendingDeepLinkUrl : HomeEvent()
    data class SelectVideoQuality(val video: TwitchVideoData.TwitchVideo) : HomeEvent()
    data class SelectAudioFormat(val audioFormat: String) : HomeEvent()
    /**
     * As a data class, the Context takes part in equals and hashCode, so two events for the same
     * video from different contexts are unequal.
     */
    data class DownloadVideo(
        val context: Context,
        val video: TwitchVideoData.TwitchVideo,
        val launchCount: Int
    ) : HomeEvent()
    data class SetShowDownloadQualityChooserSheet(val show: Boolean) : HomeEvent()
    data class LogAnalyticsEvent(val eventName: String) : HomeEvent()
    data class SetShowVideoQualitiesWithoutRequiredStorageMessageBottomSheet(val show: Boolean) : HomeEvent()
    /**
     * Carries the WorkManager id of the download to cancel, the same id the downloads list shows.
     */
    data class CancelOngoingDownload(val workId: UUID) : HomeEvent()
    data class SetShowCancelOngoingDownloadBottomSheet(val show: Boolean) : HomeEvent()
    data class SetShowVideoUrlTypeBottomSheet(val show: Boolean) : HomeEvent()
    data class SetShowPremiumPromotionBottomSheet(val show: Boolean) : HomeEvent()
    data class SetShowFeedbackAndRatingBottomSheet(val show: Boolean) : HomeEvent()
    /**
     * The Context here likewise takes part in equality, next to the ad state.
     */
    data class ShowRewardedInterstitialAd(val context: Context, val adMobState: AdMobState) : HomeEvent()
    data object ResetAdMobState : HomeEvent()
}

/** Events that arrive through navigation (CommandDispatcher kind 2), such as an edited link. */
abstract class NavigationEvent : HomeEvent()

/**
 * Top-level events extend HomeEvent directly and are named without the HomeEvent. prefix.
 */
data object ClearError : HomeEvent()
data class SetUserProperty(val name: String) : HomeEvent()
data object ShowPrivateContentSnackBar : HomeEvent()
data object ResetProcessing : HomeEvent()
data object ShowPurchaseScreen : HomeEvent()
data object HidePurchaseScreen : HomeEvent()
data object DismissCancelDownload : HomeEvent()
data object ShowInAppMessage : HomeEvent()
data object HideInAppMessage : HomeEvent()
data object ShowSpecializedAppDialog : HomeEvent()
data object HideSpecializedAppDialog : HomeEvent()
/** The cancel button of a running download in the downloads list (EventRouter case 13). */
