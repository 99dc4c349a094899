/*
 * Holds the whole home screen state as one immutable value, which other classes replace with copy
 * through the view model's uiState, as the fetch, enqueue and ad callback classes do. It combines
 * the entered URL and duration texts with their validity flags, the fetched video data and chosen
 * quality, flags that show or hide bottom sheets and messages, and premium and ad status.
 */
package app.home.state

import dordeza.dwitch.app.ui.home.model.AdMobState
import dordeza.dwitch.app.ui.home.model.CancelOngoingDownloadState
import dordeza.dwitch.app.ui.home.model.HomeRemoteConfigValues
import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import dordeza.dwitch.app.ui.home.model.VideoUrlType

/**
 * The fields up to urlReceivedFromNotification have no defaults, so a first instance must set all
 * of them, while later fields default to hidden sheets, no download in progress, no quality chosen
 * and an empty audio format.
 */
data class HomeUiState(
    val isUserPremium: Boolean,
    val isPaywallShown: Boolean,
    val isDownloadStartedFromShareSheet: Boolean,
    val videoUrlType: VideoUrlType,
    val videoUrl: String,
    val isVideoUrlValid: Boolean,
    val videoUrlTextFieldMsg: String,
    val startDurationText: String,
    val isStartDurationTextValid: Boolean,
    val endDurationText: String,
    val isEndDurationTextValid: Boolean,
    val isDownloadButtonEnabled: Boolean,
    val showCircularProgressIndicator: Boolean,
    val twitchVideoData: TwitchVideoData,
    val showDownloadPreferencesBottomSheet: Boolean,
    val showFeedbackAndRatingBottomSheet: Boolean,
    val cancelOngoingDownloadState: CancelOngoingDownloadState,
    val showMoreOptionsBottomSheet: Boolean,
    val showSpecializedAppAvailableBottomSheet: Boolean,
    val adMobState: AdMobState,
    val homeRemoteConfigValues: HomeRemoteConfigValues,
    val urlReceivedFromNotification: String?,
    val showPasteHint: Boolean = true,
    val showError: Boolean = false,
    val showPrivateSnackBar: Boolean = false,
    val showNoAdPurchase: Boolean = false,
    val showInAppMessage: Boolean = false,
    val isDownloadInProgress: Boolean = false,
    val showDownloadQualityChooserSheet: Boolean = false,
    val availableQualities: List<TwitchVideoData.TwitchVideo> = emptyList(),
    val selectedVideoQuality: TwitchVideoData.TwitchVideo? = null,
    val isAudioOnly: Boolean = false,
    val selectedAudioFormat: String = "",
    val removeMutedSegments: Boolean = false,
    val showVideoQualitiesWithoutRequiredStorageMessageBottomSheet: Boolean = false,
    val showPremiumPromotionBottomSheet: Boolean = false,
)
