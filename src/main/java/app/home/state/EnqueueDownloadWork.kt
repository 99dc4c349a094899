/*
 * Builds and enqueues a one-time background job that downloads the chosen video rendition. run
 * reads the type, title and thumbnail of the fetched video and the start and end texts from the
 * view model's current UI state. It turns the texts into durations through the helper and packs
 * everything into the job's input data for DownloadVideoWorker, so it must run only after a fetch
 * has stored video data.
 */
package app.home.state

import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import kotlin.time.Duration.Companion.seconds

class EnqueueDownloadWork(
    private val viewModel: HomeViewModel,
    private val video: TwitchVideoData.TwitchVideo,
) {
    fun run() {
        // Throws NullPointerException when no video data has been fetched yet.
        val videoType = viewModel.uiState.value.twitchVideoData.data!!.videoType
        val videoTitle = viewModel.uiState.value.twitchVideoData.data!!.title
        val imageUrl = viewModel.uiState.value.twitchVideoData.data!!.thumbnailUrl
        val startDurationTextAsTimestamp =
            viewModel.uiState.value.startDurationText
        val endDurationTextAsTimestamp =
            viewModel.uiState.value.endDurationText
        val sizeText = video.size
        val workManager = viewModel.workManager

        // A blank duration text means the clip starts or ends at zero
        val startDuration = if(startDurationTextAsTimestamp.isBlank()) {
            0.seconds
        } else viewModel.homeHelper.parseDuration(startDurationTextAsTimestamp)

        val endDuration = if(endDurationTextAsTimestamp.isBlank()) {
            0.seconds
        } else viewModel.homeHelper.parseDuration(endDurationTextAsTimestamp)

        // Each duration is passed twice, as the helper's formatted text and as whole seconds,
        // which truncates: 90.5 seconds is sent as 90.
        val inputData = workDataOf(
            "key_twitch_video_type_value" to videoType.value,
            "key_video_title" to videoTitle,
            "key_video_download_url" to video.downloadUrl,
            "key_thumbnail_url" to imageUrl,
            "key_video_bitrate_per_second" to video.bitratePerSecond,
            "key_start_duration_hh_mm_ss" to viewModel.homeHelper.formatDuration(startDuration),
            "key_end_duration_hh_mm_ss" to viewModel.homeHelper.formatDuration(endDuration),
            "key_start_duration" to startDuration.inWholeSeconds,
            "key_end_duration" to endDuration.inWholeSeconds,
            "key_video_size_string" to sizeText,
        )

        // The shared tag lets all download jobs be queried or cancelled together through
        // WorkManager.
        val downloadWorkRequest =
            OneTimeWorkRequestBuilder<DownloadVideoWorker>()
                .addTag("download_workers").setInputData(inputData).build()

        workManager.enqueue(downloadWorkRequest)
    }
}
