/*
 * Lays out the home screen body and its running-download rows. HomeBody builds the HomeContent
 * lambda from the UI state and callbacks and draws it in a Box. It adds the download-options sheet
 * only while the state asks for it and video data exists. VideoInfoTextField, DownloadButton and
 * CurrentDownloadsList take an explicit Composer and run through callComposable. They turn raw
 * values into HomeEvent instances such as VideoUrlUpdated and TrackEventAction. Each running
 * download is a VideoGenericResults view over WorkManager progress data, drawn by VideoItem.
 */
package app.home.state

import dordeza.dwitch.app.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo

import compose.callComposable
import kotlinx.coroutines.launch
import vallavan.VideoBottomSheet

import java.util.UUID

/** One running download, as the list under the Download button shows it. */
class VideoGenericResults(val workInfo: WorkInfo) {
    /**
     * Every property reads the WorkInfo's progress data on access; nothing is cached.
     */
    val workId: UUID get() = workInfo.id
    /**
     * A missing progress key gives an empty string, so a row shows a blank title until its worker
     * reports one.
     */
    val title: String get() = workInfo.progress.getString("progress_data_video_title").orEmpty()
    val downloadedSize: String get() = workInfo.progress.getString("progress_data_downloaded_video_size_string").orEmpty()

    /** Percent done (0 to 100), or null while the size is unknown (clips report none). */
    val progressPercentage: Int?
        get() = workInfo.progress.getInt("progress_data_progress", -1).takeIf { it >= 0 }
}

/**
 * The body of the home screen under its top bar: the compiled-form [HomeContent] (in-app message,
 * link field, Download button, running downloads, banner), and the download preferences of a
 * fetched video.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeBody(
    modifier: Modifier,
    uiState: HomeUiState,
    handleEvent: (HomeEvent) -> Unit,
    onInAppMessageClick: (String) -> Unit,
    failedImpressionCount: Int,
    launchCount: Int,
    users: List<VideoGenericResults>?
) {
    // A null users list becomes an empty one, so no rows are drawn. The in-app-message callback
    // casts its argument to String, which throws for any other type.
    val content = HomeContent(
        uiState,
        handleEvent,
        { url -> onInAppMessageClick(url as String) },
        failedImpressionCount,
        launchCount,
        users ?: emptyList<VideoGenericResults>()
    )
    // The caller's modifier goes on the wrapping Box, and the content gets zero padding.
    androidx.compose.foundation.layout.Box(modifier = modifier) {
        content(PaddingValues(0.dp), currentComposer, 0)
    }

    // Both conditions are needed: with data null the sheet stays hidden even while the flag is
    // set.
    if (uiState.showDownloadPreferencesBottomSheet && uiState.twitchVideoData.data != null) {
        // skipPartiallyExpanded opens the sheet straight to full height. Being remembered, this
        // state lives only while this branch stays composed.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()
        // The sheet reads its image loader from the composition; this one is only its parameter.
        val loader = coil.Coil.imageLoader(LocalContext.current)
        // Duration edits go out as StartDurationChangedEvent and EndDurationChangedEvent; the
        // texts and their validity flags come back from uiState.
        VideoBottomSheet(
            sheetState,
            uiState.twitchVideoData,
            uiState.startDurationText,
            uiState.isStartDurationTextValid,
            uiState.endDurationText,
            uiState.isEndDurationTextValid,
            loader,
            { handleEvent(StartDurationChangedEvent(it)) },
            { handleEvent(EndDurationChangedEvent(it)) },
            // A choice also opens the feedback-and-rating sheet on early launches (UiActionHandler kind 2).
            app.coroutine.UiActionHandler(launchCount, 2, handleEvent, LocalContext.current) as (dordeza.dwitch.app.ui.home.model.TwitchVideoData.TwitchVideo) -> Unit,
            {
                // hide is a suspending animation, so it runs in the remembered scope.
                // invokeOnCompletion runs whether it finished or was cancelled.
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The flag is cleared only if the sheet really ended hidden. After a cancelled
                    // hide, the state keeps showing the sheet.
                    if (!sheetState.isVisible) {
                        handleEvent(HomeEvent.SetShowDownloadQualityChooserSheet(false))
                    }
                }
            },
            currentComposer,
            0
        )
    }
}

/**
 * The link field in compiled form: the text goes out as [VideoUrlUpdated], analytics names as
 * [TrackEventAction]. The status text (fetching, loading an ad, an error) shows under the field.
 */
fun VideoInfoTextField(
    modifier: Modifier,
    videoUrl: String,
    isVideoUrlValid: Boolean,
    videoUrlTextFieldMsg: String,
    onVideoUrlChanged: (HomeEvent) -> Unit,
    onEvent: (HomeEvent) -> Unit,
    composer: Composer,
    changed: Int
) = callComposable(composer, 0) {
    // May be null when no keyboard controller is present; onDone then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Built from the current text, clipboard, view and context. Text it supplies is wrapped as
    // VideoUrlUpdated, and event names as TrackEventAction.
    val trailingIcon = ComposeBlock(
        videoUrl,
        LocalClipboardManager.current,
        { text: Any? -> onVideoUrlChanged(VideoUrlUpdated(text as String)) },
        LocalView.current,
        LocalContext.current,
        { eventName: Any? -> onEvent(TrackEventAction(eventName as String)) }
    )
    // The field is marked in error whenever isVideoUrlValid is false. With an empty message,
    // supportingText is null, so no status line is drawn. Done only hides the keyboard and starts
    // no download.
    OutlinedTextField(
        value = videoUrl,
        onValueChange = { onVideoUrlChanged(VideoUrlUpdated(it)) },
        modifier = modifier,
        label = { Text(text = stringResource(R.string.home_tf_video_url_label)) },
        placeholder = { Text(text = stringResource(R.string.home_text_enter_video_link)) },
        trailingIcon = { trailingIcon.invoke(currentComposer, 0) },
        supportingText = if (videoUrlTextFieldMsg.isNotEmpty()) {
            { Text(text = videoUrlTextFieldMsg) }
        } else null,
        isError = !isVideoUrlValid,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = true,
        shape = MaterialTheme.shapes.medium
    )
}

/** [DownloadButton] in compiled form, its analytics names sent as [TrackEventAction]. */
@JvmName("DownloadButtonCompiled")
fun DownloadButton(
    modifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    onEvent: (HomeEvent) -> Unit,
    composer: Composer,
    changed: Int
) = callComposable(composer, 0) {
    // Calls the composable DownloadButton overload, adapting its plain event-name callback into a
    // HomeEvent. The JvmName gives this form its own JVM name.
    DownloadButton(modifier, enabled, isLoading, onClick) { eventName -> onEvent(TrackEventAction(eventName)) }
}

/**
 * The running downloads (in compiled form). A row's cancel button hands its title and worker id
 * to [onCancelClick], which opens the cancel sheet.
 */
fun CurrentDownloadsList(
    modifier: Modifier,
    currentDownloads: List<*>,
    onCancelClick: (String, UUID) -> Unit,
    composer: Composer,
    changed: Int
) = callComposable(composer, 0) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (download in currentDownloads) {
            // The list is untyped, so entries that are not VideoGenericResults are skipped without
            // a row.
            if (download is VideoGenericResults) {
                // VideoItem passes the work id as a string made from a UUID, so parsing it back
                // always succeeds and yields the same id.
                VideoItem(download) { title, workId -> onCancelClick(title, UUID.fromString(workId)) }
            }
        }
    }
}

/** A running download: its title, progress and a cancel button (which passes title and work id). */
@Composable
fun VideoItem(
    video: VideoGenericResults,
    onVideoTapped: (String, String) -> Unit
) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the cancel button leaves.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = video.title,
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The value is the worker's progress_data_progress, or null when that is absent or
                // negative. For example, 42 goes to DownloadProgressBar, while a missing key (read
                // as -1) draws the indeterminate indicator.
                val percentage = video.progressPercentage
                if (percentage != null) {
                    DownloadProgressBar(percentage, Modifier.fillMaxWidth().height(4.dp))
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // The size line appears only once the worker has reported a size string.
                if (video.downloadedSize.isNotEmpty()) {
                    Text(text = video.downloadedSize, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The button only reports the title and work id; the caller decides what cancelling
            // does.
            IconButton(onClick = { onVideoTapped(video.title, video.workId.toString()) }) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = stringResource(R.string.home_btn_notification_cancel_ongoing_download)
                )
            }
        }
    }
}
