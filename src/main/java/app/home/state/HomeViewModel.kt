/*
 * Holds the home screen's state as one HomeUiState in a MutableStateFlow, and replaces it with a
 * copy on each change. On construction it reads remote config into the first state, asks Purchases
 * for the customer's entitlements to set the premium flag, and takes a URL from the navigation
 * deep-link intent, either from shared text or from a "url" extra. After that the screen drives
 * everything through handleEvent, a single when over HomeEvent cases. Some cases call handleEvent
 * again, and others launch coroutines in viewModelScope to fetch, cancel work or show ads.
 * Download progress comes separately from WorkManager, through workers tagged "download_workers".
 */
package app.home.state

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.model.AdMobState
import dordeza.dwitch.app.ui.home.model.CancelOngoingDownloadState
import dordeza.dwitch.app.ui.home.model.HomeRemoteConfigValues
import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import dordeza.dwitch.app.ui.home.model.VideoUrlType
import dordeza.dwitch.app.ui.home.model.isDownloadSupported
import dordeza.dwitch.app.ui.home.model.isSpecializedAppAvailable

import android.content.Context
import android.content.Intent
import android.util.Patterns

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith

import app.video.CoilVideoImageLoader
import app.download.SharedPrefManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.net.MalformedURLException
import java.net.URL
import kotlin.time.DurationUnit

/**
 * Every constructor dependency is a public val, so helpers such as FetchVideoDataCoroutine and
 * EnqueueDownloadWork can reach them through the view model they receive. Strings come from two
 * contexts: appContext and homeHelper.context.
 */
class HomeViewModel(
    val appContext: Context,
    val homeHelper: TwitchVideoRepository,
    val firebaseAnalytics: FirebaseAnalytics,
    val coilVideoImageLoader: CoilVideoImageLoader,
    val sharedPrefManager: SharedPrefManager,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    savedStateHandle: SavedStateHandle,
    val workManager: WorkManager
) : ViewModel() {

    /**
     * Passed through from SharedPrefManager unchanged; unlike launchCount it is not turned into a
     * StateFlow here.
     */
    val enabled =
        sharedPrefManager.primaryPrefFlow

    /**
     * Like enabled, exposed as the preference flow itself with no initial value of its own.
     */
    val isLoading =
        sharedPrefManager.secondaryPrefFlow

    /**
     * Eagerly starts collecting as soon as the view model is built and keeps collecting for the
     * life of viewModelScope. Until the preference first emits, the value reads 0, so a reader at
     * startup cannot tell a stored 0 from a value that has not loaded yet.
     */
    val launchCount =
        sharedPrefManager.intPreferenceFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0
        )

    // Work infos of the download workers, observed through LiveData
    val workInfoFlow =
        workManager.getWorkInfosLiveData(
            WorkQuery.fromTags(listOf("download_workers"))
        )
            .asFlow()
            .map { workInfos ->
                workInfos.filter { it.state == WorkInfo.State.RUNNING }
            }
            .map { runningWork ->
                runningWork.firstOrNull()
            }

    // The running download as the list that the screen shows under the Download button
    val users =
        workInfoFlow.map { workInfo ->
            listOfNotNull(workInfo?.let { VideoGenericResults(it) })
        }

    /**
     * The arguments are positional, so their order must match HomeUiState's constructor exactly,
     * and a new field shifts every value after it. The remote config values are read once, here.
     * Nothing in this class reads them again, so values activated later do not reach this state.
     */
    val uiState = MutableStateFlow(
        HomeUiState(
            false,
            false,
            false,
            VideoUrlType.NONE,
            "",
            true,
            "",
            "",
            true,
            "",
            true,
            false,
            false,
            TwitchVideoData(),
            false,
            false,
            CancelOngoingDownloadState(),
            false,
            false,
            AdMobState.None,
            HomeRemoteConfigValues(
                firebaseRemoteConfig.getBoolean(
                    "show_interstitial_ad_home_to_downloads"
                ),
                firebaseRemoteConfig.getBoolean(
                    "show_paywall_on_launch"
                ),
                firebaseRemoteConfig.getString(
                    "inapp_message_btn_text"
                ),
                firebaseRemoteConfig.getString(
                    "inapp_message_description"
                ),
                firebaseRemoteConfig.getBoolean(
                    "inapp_message_ongoing"
                ),
                firebaseRemoteConfig.getBoolean(
                    "inapp_message_show_to_free_users_only"
                ),
                firebaseRemoteConfig.getString(
                    "inapp_message_type"
                ),
                firebaseRemoteConfig.getString(
                    "inapp_message_url"
                )
            ),
            null
        )
    )

    /**
     * The premium check runs first and the deep-link handling second. The Purchases callbacks may
     * arrive after init has returned, so isUserPremium can change after the URL has already been
     * handled.
     */
    init {
        // Error and success both report the premium status through one callback
        val updatePremiumStatus: (Boolean) -> Unit = { isPremium ->
            uiState.value = uiState.value.copy(isUserPremium = isPremium)
            viewModelScope.launch {
                // Runs in viewModelScope, so the stored flag is only written while the view model
                // is alive. The in-memory flag above is set at once.
                sharedPrefManager.setPremiumUser(isPremium)
            }
        }
        // A failed lookup counts as not premium. On success, any active entitlement at all makes
        // the user premium. For example, one active entitlement gives true and none gives false.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { updatePremiumStatus(false) },
            onSuccess = { customerInfo ->
                updatePremiumStatus(customerInfo.entitlements.active.isNotEmpty())
            }
        )

        // This is the key under which the Navigation library stores the intent that opened the
        // destination. The intent is null when the screen was reached without a deep link.
        val deepLinkIntent: Intent? =
            savedStateHandle.get("android-support-nav:controller:deepLinkIntent")

        if(deepLinkIntent !=null){
            val action = deepLinkIntent.action
            val mime = deepLinkIntent.type
            // Plain text shared into the app: use the first web URL found in it
            if (action == Intent.ACTION_SEND
                && mime != null && mime == appContext.getString(
                    R.string.app_mime_type_text_plain
                )) {
                // The paste hint is hidden as soon as text is shared, even if the text turns out
                // to hold no URL.
                uiState.value =
                    uiState.value.copy(
                        showPasteHint = false
                    )
                // With no EXTRA_TEXT the value is null, and no URL is set. The extra and the
                // action are still cleared below.
                val url =
                    deepLinkIntent.getStringExtra(Intent.EXTRA_TEXT)
                if(url!=null){
                    val regex =
                        Patterns.WEB_URL
                    // find() walks the text left to right, so text holding two URLs yields a list
                    // of two in the order they appear.
                    val matcher =
                        regex.matcher(url)
                    val urlList = mutableListOf<String>()
                    while (matcher.find())
                        urlList.add(matcher.group())
                    // Only the first URL in the shared text is used. With no URL found, VideoUrlUpdated
                    // gets "" and only stores it, because the blank check skips type detection.
                    val finalUrl = if(urlList.isNotEmpty()) urlList[0] else ""
                    handleEvent(VideoUrlUpdated(finalUrl))
                    // This reads the type and validity that VideoUrlUpdated has just stored. Handling
                    // VideoUrlUpdated runs at once on this thread, so it must come before this check. Text
                    // without a URL, or with an invalid one, starts no fetch.
                    if(uiState.value.videoUrlType.isDownloadSupported()
                        && finalUrl.isNotBlank() && uiState.value.isVideoUrlValid)
                        // handleEvent(VideoUrlEvent) is launched rather than called directly, so
                        // its state change and fetch start after init has finished. That event
                        // launches its own coroutine for the fetch.
                        viewModelScope.launch {
                            handleEvent(VideoUrlEvent(finalUrl, 0))
                        }
                }
                // The stored Intent object is changed in place. Clearing the extra and the action
                // stops a later read of the same intent from passing the ACTION_SEND check and
                // loading the shared URL a second time.
                deepLinkIntent.removeExtra(Intent.EXTRA_TEXT)
                deepLinkIntent.action = ""
            }

            // This check is separate from the ACTION_SEND branch, so one intent can both share
            // text and carry a "url" extra.
            val deepLinkUrl = deepLinkIntent.getStringExtra("url")

            if(deepLinkUrl!=null){
                // The URL is kept until ClearPendingDeepLinkUrl sets the field back to null.
                uiState.value =
                    uiState.value.copy(
                        urlReceivedFromNotification =
                        deepLinkUrl
                    )
                // The extra is removed so that reading the same intent again does not set the
                // pending URL again.
                deepLinkIntent.removeExtra("url")
            }

        }

    }

    /**
     * Fetches the current link's data again (after a failed fetch); [url] replaces the link when
     * given. RetryContinuation and RetryContinuationAlt resume this call.
     */
    suspend fun retry(url: String?) {
        // Always starts from position 0. It runs inside the caller's coroutine rather than
        // launching a new one, so the caller waits for it to finish.
        FetchVideoDataCoroutine(this, url ?: uiState.value.videoUrl, 0).run()
    }

    /**
     * Runs synchronously on the caller's thread. Each case reads uiState.value and writes back a
     * copy, so when one event calls handleEvent for another, the inner call sees the outer call's
     * writes at once.
     */
    fun handleEvent(homeEvent: HomeEvent) {
        when (homeEvent) {
            is ClearError -> {
                uiState.value =
                    uiState.value.copy(
                        showError = false
                    )
            }
            is SetUserProperty -> {
                // In Firebase Analytics, setting a user property to null clears it, so this event
                // removes the named property.
                firebaseAnalytics.setUserProperty(
                    homeEvent.name,
                    null
                )
            }
            is VideoUrlUpdated -> {
                // The URL is stored whatever it is, so the text field shows exactly what was typed
                // or shared.
                val url = homeEvent.updatedVideoUrl
                uiState.value =
                    uiState.value.copy(
                        videoUrl = url
                    )
                // A blank URL leaves videoUrlType, isVideoUrlValid, videoUrlTextFieldMsg and
                // isDownloadButtonEnabled as they were.
                if(!url.isBlank()){
                    // Host names and error texts here come from homeHelper.context, not from
                    // appContext.
                    val helperContext = homeHelper.context
                    // Pick the platform from the host of the URL
                    val type = try {
                        // Text without a scheme, such as a bare host and path, makes URL() throw
                        // MalformedURLException and the type becomes NONE.
                        val host = URL(url).host!!
                        // The first matching branch wins, and contains() matches part of a string.
                        // A host that holds a listed string anywhere, including a subdomain, gets
                        // that platform.
                        when {
                            host.contains(helperContext.getString(R.string.app_host_twitch)) ->
                                VideoUrlType.TWITCH
                            host.contains(helperContext.getString(R.string.app_host_instagram)) ->
                                VideoUrlType.INSTAGRAM
                            host.contains(helperContext.getString(R.string.app_host_facebook)) ->
                                VideoUrlType.FACEBOOK
                            host.contains(helperContext.getString(R.string.app_host_fb_watch)) ->
                                VideoUrlType.FACEBOOK
                            host.contains(helperContext.getString(R.string.app_host_twitter)) ->
                                VideoUrlType.TWITTER
                            host.contains(helperContext.getString(R.string.app_host_x)) ->
                                VideoUrlType.TWITTER
                            host.contains(helperContext.getString(R.string.app_host_threads)) ->
                                VideoUrlType.THREADS
                            host.contains(helperContext.getString(R.string.app_host_reddit)) ->
                                VideoUrlType.REDDIT
                            host.contains(helperContext.getString(R.string.app_host_v_redd_it)) ->
                                VideoUrlType.REDDIT
                            host.contains(helperContext.getString(R.string.app_host_i_redd_it)) ->
                                VideoUrlType.REDDIT
                            else -> VideoUrlType.NONE
                        }
                    } catch (e: MalformedURLException) {
                        VideoUrlType.NONE
                    }
                    // The type is stored even when downloads are not supported for it, so the
                    // screen can still show which platform was recognised.
                    uiState.value =
                        uiState.value.copy(
                            videoUrlType = type
                        )
                    // When the type is not supported, isVideoUrlValid, the message and the
                    // Download button keep whatever the previous URL left them.
                    if(type.isDownloadSupported()){
                        // Whether the URL is valid, and the error text to show if not
                        val (isValid, errorText) = when {
                            url.isBlank() ->
                                false to helperContext.getString(R.string.home_error_invalid_url)
                            // matches() needs the whole text to be a URL, unlike find() in init.
                            // Pasted text with words around the link is therefore rejected here.
                            !Patterns.WEB_URL.matcher(url).matches() ->
                                false to helperContext.getString(R.string.home_error_invalid_url)
                            else -> try {
                                // Example: a supported link with a scheme that matches the pattern
                                // parses here, its type is not NONE, and it gives true with an
                                // empty message, which enables Download.
                                URL(url)
                                if (type != VideoUrlType.NONE) true to ""
                                else false to helperContext.getString(R.string.home_error_invalid_twitch_url)
                            } catch (e: MalformedURLException) {
                                false to helperContext.getString(R.string.home_error_malformed_url)
                            }
                        }
                        uiState.value =
                            uiState.value.copy(
                                isVideoUrlValid = isValid,
                                videoUrlTextFieldMsg =
                                errorText,
                                isDownloadButtonEnabled = isValid
                            )
                    }
                    // This is checked whether or not the type is supported, and it is also reached
                    // from the deep-link path in init. A matching link opens the sheet through a
                    // nested event.
                    if(type.isSpecializedAppAvailable()){
                        handleEvent(ShowSpecializedAppDialog)
                    }
                }
            }
            is VideoUrlEvent -> {
                // Download is disabled before the fetch begins. After a successful fetch it stays
                // disabled and is turned back on by ResetProcessing; a failed fetch turns it back on.
                uiState.value =
                    uiState.value.copy(
                        videoUrlTextFieldMsg =
                        appContext.getString(
                            R.string.home_text_fetching_data
                        ),
                        isDownloadButtonEnabled = false,
                        showCircularProgressIndicator = true,
                        adMobState = AdMobState.None
                    )
                // The fetch gets this view model and the event's position, and runs in
                // viewModelScope, so it is cancelled when the view model is cleared.
                viewModelScope.launch {
                    FetchVideoDataCoroutine(this@HomeViewModel, homeEvent.videoUrl, homeEvent.position).run()
                }
            }
            is ShowPrivateContentSnackBar -> {
                // Replaces the "fetching data" message with an empty one while the private-content
                // snackbar shows. ResetProcessing hides the snackbar again.
                uiState.value =
                    uiState.value.copy(
                        videoUrlTextFieldMsg = "",
                        showPrivateSnackBar = true
                    )
            }
            is StartDurationChangedEvent -> {
                // The text is stored before it is checked, so invalid input stays visible in the
                // field.
                val startDurationText = homeEvent.updatedStartDurationText
                uiState.value =
                    uiState.value.copy(
                        startDurationText = startDurationText
                    )
                val endDurationText =
                    uiState.value.endDurationText
                // This assumes a video with a duration has already been fetched. With no data or
                // no duration, the !! throws.
                val videoDuration =
                    uiState.value.twitchVideoData.data!!.duration!!
                // The start must be at or after zero, before the end and within the video
                val valid =
                    if (startDurationText.length == 6) {
                        val start = homeHelper.parseDuration(startDurationText).toLong(DurationUnit.SECONDS)
                        val end = homeHelper.parseDuration(endDurationText).toLong(DurationUnit.SECONDS)
                        start >= 0L && start < end && start < videoDuration.toLong(DurationUnit.SECONDS)
                    } else false
                // Only the start flag is recomputed here. isEndDurationTextValid keeps its earlier
                // value even though it depends on the start.
                uiState.value =
                    uiState.value.copy(
                        isStartDurationTextValid =valid
                    )
            }
            is EndDurationChangedEvent -> {
                val endDurationText = homeEvent.updatedEndDurationText
                uiState.value =
                    uiState.value.copy(
                        endDurationText = endDurationText
                    )
                val startDurationText =
                    uiState.value.startDurationText
                // Needs fetched data with a duration, just as the start check does.
                val videoDuration =
                    uiState.value.twitchVideoData.data!!.duration!!
                // The end must be after zero, after the start and not past the video's end
                val valid =
                    if (endDurationText.length == 6) {
                        val end = homeHelper.parseDuration(endDurationText).toLong(DurationUnit.SECONDS)
                        val start = homeHelper.parseDuration(startDurationText).toLong(DurationUnit.SECONDS)
                        // The end may equal the video's length. With a 120 s video, an end of 120
                        // s is valid but 121 s is not. An end that is not after the start, for
                        // example 30 s against a start of 30 s, is invalid.
                        end > 0L && end > start && end <= videoDuration.toLong(DurationUnit.SECONDS)
                    } else false
                uiState.value =
                    uiState.value.copy(
                        isEndDurationTextValid =valid
                    )
            }
            is ResetProcessing -> {
                // This undoes what VideoUrlEvent set, apart from the text field message, and also
                // hides the private-content snackbar.
                uiState.value =
                    uiState.value.copy(
                        isDownloadButtonEnabled = true,
                        showCircularProgressIndicator = false,
                        showPrivateSnackBar = false,
                        adMobState = AdMobState.None
                    )
            }
            is VideoSelectedEvent -> {
                // EnqueueDownloadWork gets this view model and runs synchronously, inside this
                // call.
                EnqueueDownloadWork(this, homeEvent.selectedTwitchVideo).run()
            }
            is WorkerTitleChangedEvent -> {
                // The third argument is true here. DismissCancelDownload resets the whole state to
                // null, "" and false, and so forgets the worker ID.
                uiState.value =
                    uiState.value.copy(
                        cancelOngoingDownloadState = CancelOngoingDownloadState(
                            homeEvent.workerId,
                            homeEvent.videoTitle,
                            true
                        )
                    )
            }
            is ShowPurchaseScreen ->{
                uiState.value =
                    uiState.value.copy(
                        showNoAdPurchase =
                        true
                    )
            }
            is HidePurchaseScreen ->{
                uiState.value =
                    uiState.value.copy(
                        showNoAdPurchase =
                        false
                    )
            }
            is HomeEvent.CancelOngoingDownload -> {
                // Once the worker is no longer RUNNING, workInfoFlow drops it. users then becomes
                // empty, unless another tagged worker is running.
                viewModelScope.launch {
                    workManager.cancelWorkById(homeEvent.workId)
                }
            }
            is DismissCancelDownload -> {
                // This is also reached from SetShowCancelOngoingDownloadBottomSheet with show set
                // to false. A request to show that sheet does nothing in this when.
                uiState.value =
                    uiState.value.copy(
                        cancelOngoingDownloadState = CancelOngoingDownloadState(
                            null,
                            "",
                            false
                        )
                    )
            }
            is ShowInAppMessage -> {
                uiState.value =
                    uiState.value.copy(
                        showInAppMessage =
                        true
                    )
            }
            is HideInAppMessage -> {
                uiState.value =
                    uiState.value.copy(
                        showInAppMessage =
                        false
                    )
            }
            is ShowSpecializedAppDialog -> {
                uiState.value =
                    uiState.value.copy(
                        showSpecializedAppAvailableBottomSheet = true
                    )
            }
            is HideSpecializedAppDialog -> {
                uiState.value =
                    uiState.value.copy(
                        showSpecializedAppAvailableBottomSheet = false
                    )
            }
            is HomeEvent.ClearPendingDeepLinkUrl -> {
                // This is the only place the pending URL taken from the deep link in init is
                // cleared.
                uiState.value =
                    uiState.value.copy(
                        urlReceivedFromNotification = null
                    )
            }
            // The events below map the screen's names onto the cases above.
            is HomeEvent.DownloadVideo -> handleEvent(VideoSelectedEvent(homeEvent.video))
            is HomeEvent.SetShowVideoUrlTypeBottomSheet ->
                handleEvent(if (homeEvent.show) ShowSpecializedAppDialog else HideSpecializedAppDialog)
            is HomeEvent.SetShowCancelOngoingDownloadBottomSheet ->
                if (!homeEvent.show) handleEvent(DismissCancelDownload)
            is TrackEventAction -> firebaseAnalytics.logEvent(homeEvent.eventName, null)
            is HomeEvent.LogAnalyticsEvent -> firebaseAnalytics.logEvent(homeEvent.eventName, null)
            // Sent with "bottom_sheet_shown_far" on an early video choice: the feedback-and-rating sheet opens.
            is BottomSheetDismiss -> handleEvent(HomeEvent.SetShowFeedbackAndRatingBottomSheet(true))
            is HomeEvent.SetShowFeedbackAndRatingBottomSheet ->
                uiState.value = uiState.value.copy(showFeedbackAndRatingBottomSheet = homeEvent.show)
            is ShowDownloadPreferencesSheet -> {
                // The message is cleared so the text field no longer shows the fetching text while
                // the preferences sheet is open.
                uiState.value =
                    uiState.value.copy(
                        videoUrlTextFieldMsg = "",
                        showDownloadPreferencesBottomSheet = true
                    )
            }
            is HomeEvent.SetShowDownloadQualityChooserSheet -> {
                // Both sheet flags are always set together, so showing or hiding the quality
                // chooser does the same to the preferences sheet.
                uiState.value =
                    uiState.value.copy(
                        showDownloadQualityChooserSheet = homeEvent.show,
                        showDownloadPreferencesBottomSheet = homeEvent.show
                    )
                // A dismissed sheet gives the Download button back.
                if (!homeEvent.show) handleEvent(ResetProcessing)
            }
            is HomeEvent.SetIsPaywallShownOnLaunch -> {
                uiState.value =
                    uiState.value.copy(
                        isPaywallShown = homeEvent.isPaywallShownOnLaunch
                    )
            }
            is HomeEvent.SelectVideoQuality -> {
                uiState.value =
                    uiState.value.copy(
                        selectedVideoQuality = homeEvent.video
                    )
            }
            is HomeEvent.SelectAudioFormat -> {
                uiState.value =
                    uiState.value.copy(
                        selectedAudioFormat = homeEvent.audioFormat
                    )
            }
            is HomeEvent.SetShowVideoQualitiesWithoutRequiredStorageMessageBottomSheet -> {
                uiState.value =
                    uiState.value.copy(
                        showVideoQualitiesWithoutRequiredStorageMessageBottomSheet = homeEvent.show
                    )
            }
            is HomeEvent.SetShowPremiumPromotionBottomSheet -> {
                uiState.value =
                    uiState.value.copy(
                        showPremiumPromotionBottomSheet = homeEvent.show
                    )
            }
            is HomeEvent.ShowRewardedInterstitialAd -> {
                // The download preferences open once the ad is gone, shown or not.
                viewModelScope.launch {
                    // The ad coroutine gets uiState.value as it is at launch time, and later
                    // changes do not reach it. The callback sends ResetAdMobState, which leads on
                    // to the preferences sheet.
                    ShowInterstitialAdCoroutine(homeEvent.context, uiState.value) {
                        handleEvent(HomeEvent.ResetAdMobState)
                    }.run()
                }
            }
            is HomeEvent.ResetAdMobState -> {
                // Clearing adMobState and then checking for fetched data is the last step after an
                // ad. With no fetched video, nothing more opens.
                uiState.value =
                    uiState.value.copy(
                        adMobState = AdMobState.None
                    )
                // Without an ad the fetched video goes straight on to its download preferences.
                if (uiState.value.twitchVideoData.data != null) handleEvent(ShowDownloadPreferencesSheet.INSTANCE)
            }
        }
    }

}
