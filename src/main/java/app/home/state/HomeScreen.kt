/*
 * Builds the home screen in Jetpack Compose. HomeScreen collects the view model's flows into plain
 * values and passes them, with callbacks that launch intents, to HomeContent. HomeContent first
 * runs one-shot effects (permission navigation, the launch paywall, the notification URL and the
 * rewarded ad). It then shows whichever bottom sheets the HomeUiState flags request and lays out
 * the top bar and body in a Scaffold. Every user action and sheet dismissal goes back as a
 * HomeEvent through one handleEvent function, so the view model holds the state and this code
 * reads it. Most sheets share one pattern: their state exists only while their flag is true, and
 * closing animates the sheet away before sending the event that clears the flag.
 */
package app.home.state

import dordeza.dwitch.app.R
import app.home.state.HomeEvent
import dordeza.dwitch.app.ui.home.model.AdMobState
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import app.home.state.ContentPaste
import app.home.state.Download
import app.home.state.WorkspacePremium
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.PrimaryButton
import com.google.android.gms.internal.measurement.d5_2
import download.CancelOngoingDownloadBottomSheet
import kotlinx.coroutines.launch
import premium.PremiumPromotionBottomSheet
import feedback.FeedbackAndRatingBottomSheet
import quality.VideoDownloadQualityChooserBottomSheet
import storage.VideoQualitiesWithoutRequiredStorageMessageBottomSheet
import coil.ImageLoader

/**
 * The button shows its own loading state. While isLoading is true the label is blanked and a 20dp
 * spinner is drawn centred on top of it inside the Box. A click runs onClick first and then logs
 * "clicked_home_download". enabled is passed through unchanged, so whether the button stays
 * clickable while loading is up to the caller.
 */
@Composable
fun DownloadButton(
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        PrimaryButton(
            onClick = {
                onClick()
                onLogAnalyticsEvent("clicked_home_download")
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = if (isLoading) "" else stringResource(R.string.home_btn_download),
            enabled = enabled
        )

        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 3.dp
            )
        }
    }
}

/**
 * HomeContent is driven by uiState plus the values HomeScreen collected. The effect and sheet
 * blocks come before the Scaffold, so they are evaluated on every recomposition before the layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeContent(
    modifier: Modifier,
    uiState: HomeUiState,
    coilVideoImageLoader: ImageLoader,
    actualEnabled: Boolean,
    actualIsLoading: Boolean,
    launchCount: Int,
    users: List<VideoGenericResults>?,
    failedImpressionCount: Int,
    onShareDownloadedVideo: (String, String) -> Unit,
    handleEvent: (HomeEvent) -> Unit,
    onNavigateToRequestPermissions: () -> Unit,
    onNavigateToDownloads: () -> Unit,
    onNavigateToMireRia: () -> Unit,
    onNavigateToVideoPlayer: (String) -> Unit,
    onInAppMessageClick: (String) -> Unit,
    onOpenUrlReceivedFromNotification: (String) -> Unit
) {
    // These are snapshots of uiState parts that are read several times below, and they stay fixed
    // for one composition pass.
    val adState = uiState.adMobState
    val pendingDeepLinkUrl = uiState.urlReceivedFromNotification
    val cancelOngoingDownloadState = uiState.cancelOngoingDownloadState
    val context = LocalContext.current
    // This scope is tied to this composition and runs the sheet hide animations. Its coroutines
    // are cancelled when HomeContent leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Permission routing depends on the platform level. On Android 10 (Q) and below it fires when
    // enabled is false, and on Android 13 (TIRAMISU) and above it fires when isLoading is false.
    // On 11 and 12 this block never navigates. Both flows start as true in HomeScreen, so on
    // Android 13, for example, nothing happens until isLoading first emits false.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !actualEnabled) {
        // A LaunchedEffect(Unit) inside a condition runs once each time its branch enters
        // composition, not on every recomposition. If the condition turns false and then true
        // again, it fires again.
        LaunchedEffect(Unit) {
            onNavigateToRequestPermissions()
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !actualIsLoading) {
        LaunchedEffect(Unit) {
            onNavigateToRequestPermissions()
        }
    }

    // The launch paywall appears for a non-premium user when remote config enables it, no download
    // is running, it has not been shown yet, this is not the first launch and no notification URL
    // is waiting. A launchCount of 1 never qualifies, while 2 or more can. The pending-URL check
    // keeps the paywall from covering a URL that is about to open.
    if (
        !uiState.isUserPremium &&
        uiState.homeRemoteConfigValues.showPaywallOnLaunch &&
        !uiState.isDownloadInProgress &&
        !uiState.isPaywallShown &&
        launchCount > 1 &&
        pendingDeepLinkUrl == null
    ) {
        LaunchedEffect(Unit) {
            onNavigateToMireRia()
            // Marking the paywall as shown makes isPaywallShown true in the next state. That
            // removes this branch, so the effect does not fire again.
            handleEvent(HomeEvent.SetIsPaywallShownOnLaunch(true))
        }
    }

    // The effect is keyed on the pending URL, so a new URL restarts it. Once the URL opens,
    // ClearPendingDeepLinkUrl sets it to null and the effect restarts with null. The let block
    // then skips, so each URL opens once.
    LaunchedEffect(pendingDeepLinkUrl) {
        uiState.urlReceivedFromNotification?.let { url ->
            onOpenUrlReceivedFromNotification(url)
            handleEvent(HomeEvent.ClearPendingDeepLinkUrl)
        }
    }

    // The sheet state is remembered only while the flag is true, so each time the sheet reopens it
    // starts from a fresh state.
    if (uiState.showDownloadQualityChooserSheet) {
        val downloadQualityChooserBottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        VideoDownloadQualityChooserBottomSheet(
            downloadQualityChooserBottomSheetState,
            uiState.availableQualities,
            uiState.selectedVideoQuality,
            uiState.isAudioOnly,
            uiState.selectedAudioFormat,
            uiState.removeMutedSegments,
            coilVideoImageLoader,
            { handleEvent(HomeEvent.SelectVideoQuality(it)) },
            { handleEvent(HomeEvent.SelectAudioFormat(it)) },
            { handleEvent(HomeEvent.DownloadVideo(context, it, launchCount)) },
            {
                // Hide the sheet first, then report it as dismissed
                coroutineScope.launch { downloadQualityChooserBottomSheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide coroutine is cancelled. The flag
                    // is therefore cleared only if the sheet really ended up hidden; otherwise it
                    // stays true and the sheet stays shown.
                    if (!downloadQualityChooserBottomSheetState.isVisible) {
                        handleEvent(HomeEvent.SetShowDownloadQualityChooserSheet(false))
                    }
                }
            }
        )
    }

    // The storage message sheet follows the same pattern as the quality chooser: its state is
    // remembered while flagged, and it is hidden before its flag is cleared.
    if (uiState.showVideoQualitiesWithoutRequiredStorageMessageBottomSheet) {
        val videoQualitiesWithoutRequiredStorageMessageBottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        VideoQualitiesWithoutRequiredStorageMessageBottomSheet(
            videoQualitiesWithoutRequiredStorageMessageBottomSheetState,
            { handleEvent(HomeEvent.LogAnalyticsEvent(it)) },
            {
                coroutineScope.launch { videoQualitiesWithoutRequiredStorageMessageBottomSheetState.hide() }
                    .invokeOnCompletion {
                        if (!videoQualitiesWithoutRequiredStorageMessageBottomSheetState.isVisible) {
                            handleEvent(
                                HomeEvent.SetShowVideoQualitiesWithoutRequiredStorageMessageBottomSheet(false)
                            )
                        }
                    }
            }
        )
    }

    // Precondition: whenever showCancelOngoingDownloadBottomSheet is true,
    // workerIdOfVideoDownloadToBeCancelled must be non-null. Otherwise the !! below throws a
    // NullPointerException during composition.
    if (cancelOngoingDownloadState.showCancelOngoingDownloadBottomSheet) {
        val cancelOngoingDownloadBottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        CancelOngoingDownloadBottomSheet(
            cancelOngoingDownloadBottomSheetState,
            cancelOngoingDownloadState.titleOfVideoDownloadToBeCancelled,
            cancelOngoingDownloadState.workerIdOfVideoDownloadToBeCancelled!!,
            { handleEvent(HomeEvent.CancelOngoingDownload(it)) },
            {
                // The sheet hides first, and the flag is cleared only once it is no longer
                // visible, as with the sheets above.
                coroutineScope.launch { cancelOngoingDownloadBottomSheetState.hide() }.invokeOnCompletion {
                    if (!cancelOngoingDownloadBottomSheetState.isVisible) {
                        handleEvent(HomeEvent.SetShowCancelOngoingDownloadBottomSheet(false))
                    }
                }
            },
            { handleEvent(HomeEvent.LogAnalyticsEvent(it)) }
        )
    }

    if (uiState.showSpecializedAppAvailableBottomSheet) {
        // confirmValueChange turns down any proposed change to Hidden, so this state rejects a
        // Hidden target whenever the library consults that check.
        val videoUrlTypeBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Hidden }
        )
        d5_2.d(
            videoUrlTypeBottomSheetState,
            uiState.videoUrlType,
            { handleEvent(HomeEvent.LogAnalyticsEvent(it)) },
            {
                coroutineScope.launch { videoUrlTypeBottomSheetState.hide() }.invokeOnCompletion {
                    // Unlike the other sheets, this check reads targetValue rather than isVisible.
                    // The flag is cleared when the state's target is Hidden after the hide
                    // coroutine ends.
                    if (videoUrlTypeBottomSheetState.targetValue == SheetValue.Hidden) {
                        handleEvent(HomeEvent.SetShowVideoUrlTypeBottomSheet(false))
                    }
                }
            }
        )
    }

    // The premium promotion sheet closes with the hide-then-clear pattern. Its navigation callback
    // is onNavigateToMireRia itself, the same destination the launch paywall uses.
    if (uiState.showPremiumPromotionBottomSheet) {
        val premiumPromotionBottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        PremiumPromotionBottomSheet(
            premiumPromotionBottomSheetState,
            {
                coroutineScope.launch { premiumPromotionBottomSheetState.hide() }.invokeOnCompletion {
                    if (!premiumPromotionBottomSheetState.isVisible) {
                        handleEvent(HomeEvent.SetShowPremiumPromotionBottomSheet(false))
                    }
                }
            },
            { handleEvent(HomeEvent.LogAnalyticsEvent(it)) },
            onNavigateToMireRia
        )
    }

    // No sheet state is created here, so dismissal clears the flag at once without waiting for any
    // hide animation.
    if (uiState.showFeedbackAndRatingBottomSheet) {
        FeedbackAndRatingBottomSheet(
            { handleEvent(HomeEvent.LogAnalyticsEvent(it)) },
            { handleEvent(HomeEvent.SetShowFeedbackAndRatingBottomSheet(false)) }
        )
    }

    // A loaded ad is shown once when the state becomes AdLoaded. The event carries the context and
    // the whole adMobState.
    if (adState is AdMobState.AdLoaded) {
        LaunchedEffect(Unit) {
            handleEvent(HomeEvent.ShowRewardedInterstitialAd(context, uiState.adMobState))
        }
    }

    // A failed load is reset once, so the AdFailedToLoad state does not linger in uiState.
    if (adState is AdMobState.AdFailedToLoad) {
        LaunchedEffect(Unit) {
            handleEvent(HomeEvent.ResetAdMobState)
        }
    }

    // The Scaffold gives HomeBody the inner padding left by the top bar, so the body starts below
    // it. The premium icon opens the promotion sheet by setting its flag.
    Scaffold(
        modifier = modifier,
        topBar = {
            HomeTopAppBar(
                modifier = Modifier,
                isSubscribed = uiState.isUserPremium,
                onPremiumClick = { handleEvent(HomeEvent.SetShowPremiumPromotionBottomSheet(true)) },
                onNavigateToDownloads = onNavigateToDownloads,
                handleEvent = handleEvent
            )
        },
        content = { innerPadding ->
            HomeBody(
                modifier = Modifier.padding(innerPadding),
                uiState = uiState,
                handleEvent = handleEvent,
                onInAppMessageClick = onInAppMessageClick,
                failedImpressionCount = failedImpressionCount,
                launchCount = launchCount,
                users = users
            )
        }
    )
}

/**
 * HomeScreen turns the view model into plain values and platform callbacks. HomeContent receives
 * no view model, only those values and callbacks.
 */
@Composable
fun HomeScreen(
    modifier: Modifier,
    homeViewModel: HomeViewModel,
    failedImpressionCount: Int,
    onNavigateToRequestPermissions: () -> Unit,
    onNavigateToDownloads: () -> Unit,
    onNavigateToMireRia: () -> Unit,
    onNavigateToVideoPlayer: (String) -> Unit
) {
    val context = LocalContext.current
    // The surface colour is read here because MaterialTheme is only reachable from composable
    // code, and the custom tab callback below runs outside composition.
    val surfaceColor = MaterialTheme.colorScheme.surface
    // isLoading and enabled both start as true until their flows emit. With those defaults,
    // neither permission branch in HomeContent fires before real values arrive.
    val actualIsLoading = homeViewModel.isLoading
        .collectAsStateWithLifecycle(initialValue = true).value
    val actualEnabled = homeViewModel.enabled
        .collectAsStateWithLifecycle(initialValue = true).value
    // launchCount is collected without an initial value, which needs a StateFlow. Its .value is
    // read where HomeContent is called.
    val launchCount = homeViewModel.launchCount.collectAsStateWithLifecycle()
    // users defaults to an empty list until the first emission arrives.
    val users = homeViewModel.users.collectAsStateWithLifecycle(emptyList()).value
    // uiState is a StateFlow, so its current value is used straight away. Collection pauses while
    // the lifecycle is below STARTED.
    val uiState = homeViewModel.uiState.collectAsStateWithLifecycle().value
    HomeContent(
        modifier = modifier.fillMaxSize(),
        uiState = uiState,
        coilVideoImageLoader = homeViewModel.coilVideoImageLoader,
        actualEnabled = actualEnabled,
        actualIsLoading = actualIsLoading,
        launchCount = launchCount.value,
        users = users,
        failedImpressionCount = failedImpressionCount,
        onShareDownloadedVideo = { videoUri, mimeType ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // The caller's MIME type lets the chooser offer apps that accept that type.
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUri))
                // This flag lets the chosen app read the content URI in EXTRA_STREAM without
                // holding its own permission for it.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        },
        handleEvent = homeViewModel::handleEvent,
        onNavigateToRequestPermissions = onNavigateToRequestPermissions,
        onNavigateToDownloads = onNavigateToDownloads,
        onNavigateToMireRia = onNavigateToMireRia,
        onNavigateToVideoPlayer = onNavigateToVideoPlayer,
        onInAppMessageClick = { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        },
        onOpenUrlReceivedFromNotification = { url ->
            // Opened in a custom tab tinted with the surface color
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(surfaceColor.toArgb())
                        .build()
                )
                .build()
                .launchUrl(context, Uri.parse(url))
        }
    )
}

/**
 * The top bar shows the app name, a premium button on the navigation side and downloads among the
 * actions. Each click runs its callback before logging its analytics event.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopAppBar(
    modifier: Modifier,
    isSubscribed: Boolean,
    onPremiumClick: () -> Unit,
    onNavigateToDownloads: () -> Unit,
    handleEvent: (HomeEvent) -> Unit
) {
    TopAppBar(
        title = {
            Text(text = stringResource(R.string.app_name))
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = {
                    onPremiumClick()
                    handleEvent(HomeEvent.LogAnalyticsEvent("clicked_home_premium"))
                }
            ) {
                Icon(imageVector = Icons.Default.WorkspacePremium, contentDescription = null)
            }
        },
        actions = {
            IconButton(
                onClick = {
                    onNavigateToDownloads()
                    handleEvent(HomeEvent.LogAnalyticsEvent("clicked_home_downloads"))
                }
            ) {
                Icon(imageVector = Icons.Default.Download, contentDescription = null)
            }
        }
    )
}

/**
 * A blank title, meaning empty or whitespace only, is treated as metadata that has not loaded yet.
 * In that case a spinner card is shown in place of the details.
 */
@Composable
fun VideoMetadata(
    modifier: Modifier,
    streamerName: String,
    viewCount: Int,
    createdAt: String,
    duration: String,
    title: String,
    category: String
) {
    if (!title.isBlank()) {
        ElevatedCard(modifier = modifier) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = streamerName)
                Text(text = category)
                // The view count is shown as raw digits, so 1500 becomes "1500" with no grouping.
                Text(text = viewCount.toString())
                Text(text = duration)
                Text(text = createdAt)
            }
        }
    } else {
        ElevatedCard(modifier = modifier) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A null videos list renders nothing at all, while an empty list renders an empty LazyColumn. Rows
 * are given no key, so they are identified by position.
 */
@Composable
fun VideoList(
    modifier: Modifier,
    videos: List<VideoGenericResults>?,
    onVideoTapped: (String, String) -> Unit
) {
    if (videos != null) {
        LazyColumn(
            modifier = modifier.navigationBarsPadding(),
            contentPadding = PaddingValues(84.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(videos) { video ->
                VideoItem(
                    video = video,
                    onVideoTapped = onVideoTapped
                )
            }
        }
    }
}

/**
 * This draws the background behind a swipe-to-dismiss row. The colour, icon scale and icon tint
 * follow the state's targetValue, while the icon's side follows dismissDirection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeDismissBackground(
    modifier: Modifier,
    dismissState: SwipeToDismissBoxState
) {
    val state = dismissState.dismissDirection
    // Either swipe direction gives errorContainer, and only Settled returns to surface. The when
    // covers all three enum values, so it needs no else.
    val color by animateColorAsState(
        targetValue =
            when (dismissState.targetValue) {
                SwipeToDismissBoxValue.StartToEnd -> MaterialTheme.colorScheme.errorContainer
                SwipeToDismissBoxValue.EndToStart -> MaterialTheme.colorScheme.errorContainer
                SwipeToDismissBoxValue.Settled -> MaterialTheme.colorScheme.surface
            },
        label = ""
    )
    // The icon sits on the side the swipe uncovers: CenterStart for start-to-end and CenterEnd for
    // end-to-start.
    val alignment = when (state) {
        SwipeToDismissBoxValue.StartToEnd -> Alignment.CenterStart
        SwipeToDismissBoxValue.EndToStart -> Alignment.CenterEnd
        SwipeToDismissBoxValue.Settled -> Alignment.Center
    }
    // The icon grows to 1.25x once the target leaves Settled and animates back to 1x when it
    // returns.
    val scale by animateFloatAsState(
        targetValue =
            if (dismissState.targetValue == SwipeToDismissBoxValue.Settled) {
                1f
            } else {
                1.25f
            },
        label = ""
    )
    val iconColor by animateColorAsState(
        targetValue =
            if (dismissState.targetValue == SwipeToDismissBoxValue.Settled) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onErrorContainer
            },
        label = ""
    )
    Box(
        modifier =
            modifier
                .clip(MaterialTheme.shapes.medium)
                .background(color)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = alignment
    ) {
        Icon(
            imageVector = d5_2.y(),
            contentDescription = null,
            modifier = Modifier.scale(scale),
            tint = iconColor
        )
    }
}

/**
 * The URL field is single-line, and its trailing button changes role with the content: paste when
 * the field is empty, clear when it is not. Both actions go through onVideoUrlUpdated. The error
 * display comes from the caller's isVideoUrlValid and errorMessage.
 */
@Composable
fun VideoUrlInput(
    modifier: Modifier,
    value: String,
    isVideoUrlValid: Boolean,
    errorMessage: String?,
    onVideoUrlUpdated: (String) -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current
    val view = LocalView.current

    Box(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = { onVideoUrlUpdated(it) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            label = {
                Text(text = stringResource(R.string.home_tf_video_url_label))
            },
            trailingIcon = {
                if (value.isEmpty()) {
                    IconButton(
                        onClick = {
                            val paste = clipboardManager.getText()?.text
                            if (!paste.isNullOrBlank()) {
                                onVideoUrlUpdated(paste)
                            } else {
                                Toast.makeText(context, R.string.home_clipboard_empty, Toast.LENGTH_SHORT).show()
                            }
                            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            onLogAnalyticsEvent("clicked_home_paste_video_url")
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.ContentPaste,
                            contentDescription = "paste video url"
                        )
                    }
                } else {
                    IconButton(
                        onClick = {
                            onVideoUrlUpdated("")
                            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            onLogAnalyticsEvent("cleared_home_video_url")
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = "clear video url from text field"
                        )
                    }
                }
            },
            supportingText = {
                if (!isVideoUrlValid && errorMessage != null) {
                    Text(text = errorMessage)
                }
            },
            isError = !isVideoUrlValid,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.medium
        )
    }
}

/**
 * The percentage becomes a fraction, so 45 becomes 0.45. It is animated over 600ms with
 * FastOutSlowIn easing, so jumps between updates slide rather than snap.
 */
@Composable
fun DownloadProgressBar(
    progressStatePercentage: Int,
    modifier: Modifier
) {
    val animatedProgressStatePercentage by animateFloatAsState(
        targetValue = progressStatePercentage / 100f,
        animationSpec = tween(600, easing = FastOutSlowInEasing),
        label = ""
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Full-width track drawn under the actual progress
        LinearProgressIndicator(
            progress = { 1f },
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f),
            gapSize = 12.dp
        )
        // This indicator is drawn second, so it paints over the faint track. Both fill the Box and
        // use the same 12dp gap.
        LinearProgressIndicator(
            progress = { animatedProgressStatePercentage },
            modifier = Modifier.fillMaxSize(),
            gapSize = 12.dp
        )
    }
}
