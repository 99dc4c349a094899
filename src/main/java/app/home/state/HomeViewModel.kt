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

class HomeViewModel(
    val appContext: Context,
    val homeHelper: HomeHelper,
    val firebaseAnalytics: FirebaseAnalytics,
    val coilVideoImageLoader: CoilVideoImageLoader,
    val sharedPrefManager: SharedPrefManager,
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    savedStateHandle: SavedStateHandle,
    val workManager: WorkManager
) : ViewModel() {

    val primaryPref =
        sharedPrefManager.primaryPrefFlow

    val secondaryPref =
        sharedPrefManager.secondaryPrefFlow

    /**
     * The value stays 0 until the preference flow first emits. Eagerly starts collecting at once,
     * whether or not anything observes it.
     */
    val intPreference =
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

    /**
     * Remote config values are read once, when this ViewModel is created. Values fetched later do
     * not reach this state.
     */
    val homeState = MutableStateFlow(
        HomeState(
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

    init {
        // Error and success both report the premium status through one callback
        val updatePremiumStatus: (Boolean) -> Unit = { isPremium ->
            viewModelScope.launch {
                sharedPrefManager.setPremiumUser(isPremium)
            }
        }
        // A failed lookup counts as not premium. Success counts as premium when at least one
        // entitlement is active.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { updatePremiumStatus(false) },
            onSuccess = { customerInfo ->
                updatePremiumStatus(customerInfo.entitlements.active.isNotEmpty())
            }
        )

        // This is the key under which the navigation library keeps the Intent that opened this
        // destination. It is null when the screen was not reached through a deep link or share.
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
                // The paste hint is hidden as soon as text is shared in, even when that text holds
                // no URL.
                homeState.value =
                    homeState.value.copy(
                        showPasteHint = false
                    )
                val url =
                    deepLinkIntent.getStringExtra(Intent.EXTRA_TEXT)
                if(url!=null){
                    val regex =
                        Patterns.WEB_URL
                    val matcher =
                        regex.matcher(url)
                    val urlList = mutableListOf<String>()
                    while (matcher.find())
                        urlList.add(matcher.group())
                    // Only the first URL in the shared text is used. With no URL found, ParseUrl
                    // gets "" and only stores it, because the blank check skips type detection.
                    val finalUrl = if(urlList.isNotEmpty()) urlList[0] else ""
                    event(ParseUrl(finalUrl))
                    // This reads the type that ParseUrl has just stored. Handling ParseUrl runs at
                    // once on this thread, so it must come before this check.
                    if(homeState.value.videoUrlType.isDownloadSupported())
                        viewModelScope.launch {
                            // The shared link always starts a fetch with media process id 0.
                            event(DownloadMedia(finalUrl, 0))
                        }
                }
                // Clearing the text and the action means a later check of this same Intent object
                // no longer matches ACTION_SEND, so the share is not parsed and downloaded a
                // second time.
                deepLinkIntent.removeExtra(Intent.EXTRA_TEXT)
                deepLinkIntent.action = ""
            }

            val deepLinkUrl = deepLinkIntent.getStringExtra("url")

            // The "url" extra is handled separately from ACTION_SEND, so one Intent can both start
            // a download and set the web view URL.
            if(deepLinkUrl!=null){
                homeState.value =
                    homeState.value.copy(
                        webViewUrl =
                        deepLinkUrl
                    )
                // The extra is removed so a later read of this Intent does not open the same page
                // again.
                deepLinkIntent.removeExtra("url")
            }

        }

    }

    /**
     * State changes here apply immediately, except for the parts launched in viewModelScope, which
     * land later.
     */
    fun event(homeEvent: HomeEvent) {
        when (homeEvent) {
            is ClearError -> {
                homeState.value =
                    homeState.value.copy(
                        showError = false
                    )
            }
            is SetUserProperty -> {
                // Firebase clears a user property when it is given a null value, so this removes
                // the named property.
                firebaseAnalytics.setUserProperty(
                    homeEvent.name,
                    null
                )
            }
            is ParseUrl -> {
                val url = homeEvent.url
                homeState.value =
                    homeState.value.copy(
                        parseUrl = url
                    )
                // A blank URL leaves videoUrlType, validUrl, statusText and isDownloadEnabled as
                // they were.
                if(!url.isBlank()){
                    val helperContext = homeHelper.context
                    // Pick the platform from the host of the URL
                    val type = try {
                        val host = URL(url).host!!
                        // Hosts are matched by substring, so a host with extra labels around a
                        // configured name still matches. The first matching branch wins, so the
                        // order decides when a host contains more than one name.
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
                    homeState.value =
                        homeState.value.copy(
                            videoUrlType = type
                        )
                    // Validity and status text are only updated for types that support download.
                    // For other types they keep their previous values.
                    if(type.isDownloadSupported()){
                        // Whether the URL is valid, and the error text to show if not
                        val (isValid, errorText) = when {
                            url.isBlank() ->
                                false to helperContext.getString(R.string.home_error_invalid_url)
                            // matches() needs the whole text to be one web URL, unlike the find()
                            // loop used for shared text. Any surrounding words make it invalid
                            // here.
                            !Patterns.WEB_URL.matcher(url).matches() ->
                                false to helperContext.getString(R.string.home_error_invalid_url)
                            else -> try {
                                URL(url)
                                if (type != VideoUrlType.NONE) true to ""
                                else false to helperContext.getString(R.string.home_error_invalid_twitch_url)
                            } catch (e: MalformedURLException) {
                                false to helperContext.getString(R.string.home_error_malformed_url)
                            }
                        }
                        homeState.value =
                            homeState.value.copy(
                                validUrl = isValid,
                                statusText =
                                errorText,
                                isDownloadEnabled = isValid
                            )
                    }
                    // This can open the dialog as well as the validation above; the two do not
                    // exclude each other.
                    if(type.isSpecializedAppAvailable()){
                        event(ShowSpecializedAppDialog)
                    }
                }
            }
            is DownloadMedia -> {
                // Download is disabled before the fetch begins. It stays disabled after the fetch
                // finishes and is turned back on only by ResetProcessing.
                homeState.value =
                    homeState.value.copy(
                        statusText =
                        appContext.getString(
                            R.string.home_text_fetching_data
                        ),
                        isDownloadEnabled = false,
                        isProcessing = true,
                        loadTwitchAd = AdMobState.None
                    )
                viewModelScope.launch {
                    homeState.value =
                        homeState.value.copy(
                            twitchVideoData = homeHelper.fetchVideoData(
                                homeEvent.url,
                                homeEvent.mediaProcessId
                            ),
                            isProcessing = false
                        )
                }
            }
            is ShowPrivateContentSnackBar -> {
                homeState.value =
                    homeState.value.copy(
                        statusText = "",
                        showPrivateSnackBar = true
                    )
            }
            is StartDurationTextChange -> {
                val startDurationText = homeEvent.text
                homeState.value =
                    homeState.value.copy(
                        startDurationText = startDurationText
                    )
                val endDurationText =
                    homeState.value.endDurationText
                // This needs fetched video data with a duration; the !! throws if the edit arrives
                // before a fetch has filled them in.
                val videoDuration =
                    homeState.value.twitchVideoData.data!!.duration!!
                // The start must be at or after zero, before the end and within the video
                val valid =
                    if (startDurationText.length == 6) {
                        val start = homeHelper.parseDuration(startDurationText).toLong(DurationUnit.SECONDS)
                        val end = homeHelper.parseDuration(endDurationText).toLong(DurationUnit.SECONDS)
                        start >= 0L && start < end && start < videoDuration.toLong(DurationUnit.SECONDS)
                    } else false
                // Only the start flag is recomputed here. isEndDurationValid keeps its earlier
                // value even though it depends on the start.
                homeState.value =
                    homeState.value.copy(
                        isStartDurationValid =valid
                    )
            }
            is EndDurationTextChange -> {
                val endDurationText = homeEvent.text
                homeState.value =
                    homeState.value.copy(
                        endDurationText = endDurationText
                    )
                val startDurationText =
                    homeState.value.startDurationText
                val videoDuration =
                    homeState.value.twitchVideoData.data!!.duration!!
                // The end must be after zero, after the start and not past the video's end
                val valid =
                    if (endDurationText.length == 6) {
                        val end = homeHelper.parseDuration(endDurationText).toLong(DurationUnit.SECONDS)
                        val start = homeHelper.parseDuration(startDurationText).toLong(DurationUnit.SECONDS)
                        // The end may equal the duration but the start may not. For a 120-second
                        // video the end can be 1 to 120 while the start can be 0 to 119.
                        end > 0L && end > start && end <= videoDuration.toLong(DurationUnit.SECONDS)
                    } else false
                homeState.value =
                    homeState.value.copy(
                        isEndDurationValid =valid
                    )
            }
            is ResetProcessing -> {
                homeState.value =
                    homeState.value.copy(
                        isDownloadEnabled = true,
                        isProcessing = false,
                        showPrivateSnackBar = false,
                        loadTwitchAd = AdMobState.None
                    )
            }
            is DownloadVideo -> {
                viewModelScope.launch {
                    homeHelper.enqueueDownload(homeEvent.video)
                }
            }
            is SetCancelDownload -> {
                homeState.value =
                    homeState.value.copy(
                        cancelDownload = CancelOngoingDownloadState(
                            homeEvent.workId,
                            homeEvent.future,
                            true
                        )
                    )
            }
            is ShowPurchaseScreen ->{
                homeState.value =
                    homeState.value.copy(
                        showNoAdPurchase =
                        true
                    )
            }
            is HidePurchaseScreen ->{
                homeState.value =
                    homeState.value.copy(
                        showNoAdPurchase =
                        false
                    )
            }
            is CancelDownload -> {
                viewModelScope.launch {
                    workManager.cancelWorkById(homeEvent.workId)
                }
            }
            is DismissCancelDownload -> {
                // This resets the cancel state to no work id, an empty future and a hidden dialog.
                homeState.value =
                    homeState.value.copy(
                        cancelDownload = CancelOngoingDownloadState(
                            null,
                            "",
                            false
                        )
                    )
            }
            is ShowInAppMessage -> {
                homeState.value =
                    homeState.value.copy(
                        showInAppMessage =
                        true
                    )
            }
            is HideInAppMessage -> {
                homeState.value =
                    homeState.value.copy(
                        showInAppMessage =
                        false
                    )
            }
            is ShowSpecializedAppDialog -> {
                homeState.value =
                    homeState.value.copy(
                        showSpecializedAppDialog = true
                    )
            }
            is HideSpecializedAppDialog -> {
                homeState.value =
                    homeState.value.copy(
                        showSpecializedAppDialog = false
                    )
            }
            is ClearWebViewUrl -> {
                // This clears the URL so that a page that has already been opened is not loaded
                // again from the state.
                homeState.value =
                    homeState.value.copy(
                        webViewUrl = null
                    )
            }
        }
    }

}
