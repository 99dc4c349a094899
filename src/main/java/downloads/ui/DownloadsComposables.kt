/*
 * Builds the downloads screen in Compose: a route that reads view-model state and turns play and
 * share requests into Android intents, a screen body that picks among loading, error and list
 * views, a grid of video and ad cards, and a bottom selection panel with a delete dialog. User
 * actions travel upward as lambdas and end as StateEvent values sent to the view model's onEvent,
 * so the composables hold almost no state of their own. The selection panel's dialog visibility is
 * the one local state. Deletion passes an activity-result launcher inside the event, and the
 * launcher's result comes back as a second event.
 */
@file:JvmName("DownloadsComposables")

package downloads.ui

import dordeza.dwitch.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil.ImageLoader
import coil.compose.AsyncImage
import model.NativeAd as DownloadStats
import downloads.ui.VideoEntry as video
import java.net.URLEncoder

@Composable
fun DeleteConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog closes only through its two buttons. onDismissRequest ignores back presses and
    // outside taps, and outside taps are also turned off in the properties.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(Icons.Default.Delete, contentDescription = null) },
        title = { Text(stringResource(R.string.downloads_dialog_delete_title)) },
        properties = DialogProperties(dismissOnClickOutside = false),
    )
}

/**
 * The panel slides in from below when isPanelVisible is true. Each button forwards to its
 * callback, except delete, which first asks for confirmation.
 */
@Composable
fun AnimatedVideoPanel(
    modifier: Modifier,
    isPanelVisible: Boolean,
    selectedCount: Int,
    onShare: (Context) -> Unit,
    onDismissPanel: () -> Unit,
    onDelete: () -> Unit,
    onClearSelection: () -> Unit,
    onSelectAll: () -> Unit,
) {
    // rememberSaveable keeps an open confirmation dialog open across configuration changes. The
    // dialog is drawn outside AnimatedVisibility, so it stays on screen even if the panel hides.
    var showDeleteDialog by rememberSaveable { mutableStateOf(false) }
    AnimatedVisibility(
        visible = isPanelVisible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { full -> full }),
        exit = slideOutVertically(targetOffsetY = { full -> full }),
    ) {
        // The context is read here and handed to onShare at tap time, so the caller does not need
        // its own context to share.
        val context = LocalContext.current
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = MaterialTheme.shapes.large,
            tonalElevation = 6.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onDismissPanel) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
                // selectedCount is passed twice: once to choose the plural form and once as the
                // format argument that prints the number.
                Text(text = pluralStringResource(R.plurals.downloads_text_videos_selected, selectedCount, selectedCount), modifier = Modifier.weight(1f))
                IconButton(onClick = onSelectAll) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
                IconButton(onClick = { onShare(context) }) {
                    Icon(Icons.Default.Share, contentDescription = null)
                }
                IconButton(onClick = onClearSelection) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
                IconButton(onClick = { showDeleteDialog = true }) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
    if (showDeleteDialog) {
        // onConfirm runs the delete callback before clearing the flag. Cancelling only clears the
        // flag.
        DeleteConfirmationDialog(
            onConfirm = {
                onDelete()
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false },
        )
    }
}

/**
 * Shows one downloaded video as a card with action buttons. The outer Box handles all taps, and a
 * checkbox overlay appears in selection mode. Taps mean different things depending on
 * selectionMode, as traced in the click handlers below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CardContainer(
    modifier: Modifier,
    video: video,
    coilLoader: ImageLoader,
    selectionMode: Boolean,
    isSelected: Boolean,
    onPlay: (video) -> Unit,
    onDelete: (video) -> Unit,
    onCardClicked: () -> Unit,
    onVideoLongClick: (video) -> Unit,
    onShare: (video) -> Unit,
    logEvent: (String) -> Unit,
) {
    val context = LocalContext.current
    // The thumbnail size is 130dp converted to whole pixels for the image loader. For example, at
    // density 2.0 it becomes 260 px.
    val thumbnailSizePx = with(LocalDensity.current) { 130.dp.toPx() }.toInt()

    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .combinedClickable(
                onClick = {
                    // In selection mode a tap toggles the selection instead of opening the video
                    if (selectionMode) onVideoLongClick(video) else onCardClicked()
                },
                onLongClick = {
                    if (!selectionMode) onVideoLongClick(video)
                },
            )
    ) {
        // The background fades between primaryContainer and surface when isSelected changes,
        // instead of switching at once.
        val cardBackground by animateColorAsState(
            targetValue = if (isSelected) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.surface
            },
            label = "Card Container Color",
        )
        Card(
            modifier = Modifier.fillMaxSize(),
            colors = CardDefaults.cardColors(containerColor = cardBackground),
        ) {
            // Thumbnail, title, size, date and share; the card content logs its play and share taps.
            VideoDownloadCardContent(selectionMode, onVideoLongClick, video, { onPlay(video) }, logEvent, context, thumbnailSizePx, coilLoader, { onShare(video) })(this, currentComposer, 0)
            // These buttons are disabled in selection mode, so taps there fall through to
            // selection toggling.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // The play button calls onCardClicked, the same action as a plain tap on the card
                // outside selection mode.
                IconButton(onClick = onCardClicked, enabled = !selectionMode) {
                    Icon(Icons.Default.PlayArrow, contentDescription = null)
                }
                IconButton(onClick = { onShare(video) }, enabled = !selectionMode) {
                    Icon(Icons.Default.Share, contentDescription = null)
                }
                IconButton(onClick = { onDelete(video) }, enabled = !selectionMode) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
        AnimatedVisibility(
            visible = selectionMode,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = scaleIn() + fadeIn(),
            exit = scaleOut() + fadeOut(),
        ) {
            // onCheckedChange is null, so the checkbox only shows state and does not consume taps.
            // Toggling happens through the Box's combinedClickable.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                modifier = Modifier.padding(4.dp),
            )
        }
    }
}

/**
 * Shows the empty state when there are no items. Otherwise it lays out ads and videos in a
 * fixed-column grid. Selection is found by testing each video id against selectedVideoIds.
 */
@Composable
fun DownloadsList(
    modifier: Modifier,
    videos: List<DownloadsItem>,
    selectionMode: Boolean,
    coilLoader: ImageLoader,
    isPanelVisible: Boolean,
    selectedVideoIds: List<String>,
    columns: Int,
    onPlay: (video) -> Unit,
    onDelete: (video) -> Unit,
    onShare: (video) -> Unit,
    onVideoClick: (video) -> Unit,
    onVideoLongClick: (video) -> Unit,
    logEvent: (String) -> Unit,
) {
    // The empty check counts ad entries too, so a list that holds only ads still shows the grid.
    if (videos.isEmpty()) {
        EmptyDownloadsState(
            modifier = modifier.padding(horizontal = 16.dp),
            columns = columns,
        )
    } else {
        // columns holds the layout size class: 0 -> one column, 1 -> two, 2 -> three
        val columnCount = when (columns) {
            // Any columns value other than 1 or 2, such as 3 or -1, falls through to a single
            // column.
            1 -> 2
            2 -> 3
            else -> 1
        }
        // Leave room for the selection panel at the bottom when it is shown
        val bottomPadding = if (isPanelVisible) {
            // The bottom padding is the navigation-bar inset plus 96dp, which keeps the last row
            // scrollable above the floating panel. With a 48dp inset this gives 144dp, against
            // 64dp when the panel is hidden.
            with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() } + 96.dp
        } else {
            with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() } + 16.dp
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = modifier,
            contentPadding = PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp, bottom = bottomPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys come from the ad id or the video id, and every non-ad entry is cast to Video.
            // Compose requires grid keys to be unique, so an ad id must never equal a video id.
            items(items = videos, key = { if (it is DownloadsItem.Ad) it.ad.id else (it as DownloadsItem.Video).video.id }) { entry ->
                // Free users' featured (house) ads open their link through OpenLinkAction.
                if (entry is DownloadsItem.Ad) Card { val context = LocalContext.current; AdCardContent(entry.ad, context) { OpenLinkAction(false, context, it, logEvent).invoke() } }
                // Ad entries have already been drawn above and stop here. Only Video entries go on
                // to CardContainer.
                val item = (entry as? DownloadsItem.Video)?.video ?: return@items
                CardContainer(
                    modifier = Modifier,
                    video = item,
                    coilLoader = coilLoader,
                    selectionMode = selectionMode,
                    isSelected = item.id in selectedVideoIds,
                    onPlay = onPlay,
                    onDelete = onDelete,
                    onCardClicked = { onVideoClick(item); logEvent("play_video_downloads") },
                    onVideoLongClick = onVideoLongClick,
                    onShare = onShare,
                    logEvent = logEvent,
                )
            }
        }
    }
}

/**
 * Connects the screen's state to the list and the panel, and turns every callback into a
 * view-model event or an intent-level callback. The panel is drawn after the list in the same Box,
 * so it sits on top of the grid.
 */
@Composable
fun DownloadsScreenContent(
    modifier: Modifier,
    uiState: DownloadsUiState,
    coilVideoEnabledLoader: ImageLoader,
    columns: Int,
    handleEvent: (StateEvent) -> Unit,
    onNavigateToVideoPlayer: (video) -> Unit,
    onPlayVideo: (video) -> Unit,
    onShareVideo: (List<video>, Context) -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The launcher is created here and passed along inside DeleteVideos, so the view model can
    // start a system confirmation through an IntentSender. Only RESULT_OK leads to haptic feedback
    // and DeleteConfirmed. Cancelled or other results send no event.
    val deleteRequestLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                handleEvent(DownloadsEvent.DeleteConfirmed)
            }
        }
    Scaffold(
        topBar = {
            TopBarTitle(modifier = Modifier, onBackClick = onBackClick)
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Selected videos are rebuilt from uiState.videos on every recomposition, so the
            // panel's share and delete always act on the current selection. The grid itself shows
            // uiState.items.
            val selectedVideos = uiState.videos.filter { it.id in uiState.selectedVideoIds }
            // Loading takes precedence over an error, and an error takes precedence over the list.
            // The panel is still composed in all three cases.
            if (uiState.isLoading) {
                LoadingIndicatorBox(modifier = Modifier.fillMaxSize())
            } else if (uiState.screenState is dordeza.dwitch.app.model.ScreenState.Error) {
                Text(uiState.screenState.message, Modifier.align(Alignment.Center))
            } else {
                // isPanelVisible is driven by selectionMode, so the grid's extra bottom padding
                // and the panel appear together.
                DownloadsList(
                    modifier = Modifier.fillMaxSize(),
                    videos = uiState.items,
                    selectionMode = uiState.selectionMode,
                    coilLoader = coilVideoEnabledLoader,
                    isPanelVisible = uiState.selectionMode,
                    selectedVideoIds = uiState.selectedVideoIds,
                    columns = columns,
                    onPlay = onPlayVideo,
                    onDelete = { video ->
                        handleEvent(DownloadsEvent.DeleteVideos(listOf(video), deleteRequestLauncher))
                    },
                    onShare = { video -> onShareVideo(listOf(video), context) },
                    onVideoClick = onNavigateToVideoPlayer,
                    onVideoLongClick = { video -> handleEvent(DownloadsEvent.ToggleSelection(video)) },
                    logEvent = { handleEvent(PlayVideoEvent(it)) },
                )
            }
            AnimatedVideoPanel(
                modifier = Modifier.align(Alignment.BottomCenter),
                isPanelVisible = uiState.selectionMode,
                selectedCount = uiState.selectedVideoIds.size,
                onShare = { ctx -> onShareVideo(selectedVideos, ctx) },
                onDismissPanel = { handleEvent(DownloadsEvent.ExitSelectionMode) },
                onDelete = {
                    handleEvent(DownloadsEvent.DeleteVideos(selectedVideos, deleteRequestLauncher))
                },
                onClearSelection = { handleEvent(DownloadsEvent.ClearSelection) },
                onSelectAll = { handleEvent(DownloadsEvent.SelectAll) },
            )
        }
    }
}

/**
 * The info button forwards stats only when showAds is true and stats is non-null. In any other
 * case a tap does nothing.
 */
@Composable
fun AnalyticsButton(
    modifier: Modifier,
    stats: DownloadStats?,
    showAds: Boolean,
    onLogAnalyticsEvent: (DownloadStats) -> Unit,
) {
    val context = LocalContext.current
    IconButton(
        onClick = {
            if (showAds && stats != null) {
                onLogAnalyticsEvent(stats)
            }
        },
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = context.getString(R.string.downloads_accessibility_statistics),
        )
    }
}

/**
 * Collects the view model's state flow and supplies the platform actions: navigation, external
 * playback and sharing.
 */
@Composable
fun DownloadsRoute(
    modifier: Modifier,
    viewModel: DownloadsViewModel,
    columns: Int,
    onNavigateToVideoPlayer: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()

    DownloadsScreenContent(
        modifier = Modifier.fillMaxSize(),
        uiState = uiState,
        coilVideoEnabledLoader = viewModel.coilVideoEnabledLoader,
        columns = columns,
        handleEvent = viewModel::onEvent,
        onNavigateToVideoPlayer = { video -> onNavigateToVideoPlayer(URLEncoder.encode(video.uri.toString(), "UTF-8")) },
        onPlayVideo = { video ->
            val playIntent = Intent(Intent.ACTION_VIEW).apply {
                // setDataAndType sets the URI and the MIME type together. The read grant lets the
                // chosen player open the URI.
                setDataAndType(video.uri, "video/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(playIntent)
        },
        onShareVideo = { videos, _ ->
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                // SEND_MULTIPLE is used even when only one video is shared. All URIs go into
                // EXTRA_STREAM as a single ArrayList.
                type = "video/*"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(videos.map { it.uri }))
                // uiState is read when the lambda runs. The lambda is recreated on recomposition,
                // so the promotional text follows the current premium flag.
                if (!uiState.isPremium) putExtra(Intent.EXTRA_TEXT, context.getString(R.string.all_text_promotional_text_for_sharing_videos))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        },
        onBackClick = onBackClick,
    )
}

/**
 * A top app bar with the downloads title and a back arrow that calls onBackClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarTitle(modifier: Modifier, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.downloads_title)) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = null,
                )
            }
        },
    )
}

/**
 * The illustration is 250dp for the single-column value 0 and 350dp for any other columns value.
 */
@Composable
fun EmptyDownloadsState(
    modifier: Modifier,
    columns: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = R.drawable.img_empty_downloads,
            contentDescription = null,
            modifier = Modifier.size(if (columns == 0) 250.dp else 350.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.downloads_text_empty_downloads),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Centers a single spinner in whatever space the modifier gives it.
 */
@Composable
fun LoadingIndicatorBox(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}
