/*
 * Turns FFmpegKit statistics for a VOD download into percent and size progress for a
 * DownloadVideoWorker. Each callback cancels the native session if the worker was stopped. It then
 * writes three holders shared with the creator: downloaded megabytes, processed duration and
 * percent complete. A launched coroutine reads those holders to rebuild the notification and
 * publish WorkManager progress, so apply writes them before it launches.
 */
package app.download

import dordeza.dwitch.app.R
import dordeza.dwitch.app.model.SizeInMB
import dordeza.dwitch.app.model.getFormattedSizeWithoutSymbol
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker.Companion.createForegroundInfo
import androidx.work.workDataOf
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VodStatisticsHandler(
    private val worker: DownloadVideoWorker,
    private val downloadedSizeRef: Ref.DoubleRef,
    private val currentDurationRef: Ref.ObjectRef<Duration>,
    private val progressRef: Ref.DoubleRef,
    private val totalDuration: Duration,
    private val scope: CoroutineScope,
    private val videoTitle: String,
    private val notificationId: Int,
    private val totalSize: Double,
    private val twitchVideoType: String,
    private val thumbnailUrl: String,
    private val startTime: Long,
) : StatisticsCallback {

    /**
     * Sizes use 1048576 bytes per megabyte, and statistics.time is read as milliseconds of output
     * processed so far.
     */
    override fun apply(statistics: Statistics) {
        // Cancel the FFmpeg session once the worker has been stopped
        if (worker.isStopped) FFmpegKitConfig.nativeFFmpegCancel(worker.progressValue)

        // Bytes to megabytes
        downloadedSizeRef.element = SizeInMB(
            sizeInMB = statistics.size.toDouble() / 1048576,
        ).sizeInMB
        // Processed time relative to the whole video, in percent
        currentDurationRef.element = statistics.time.toDuration(DurationUnit.MILLISECONDS)
        // Dividing one Duration by another gives a plain Double ratio: 30 minutes done of a
        // 120-minute total gives 0.25, stored as 25.0.
        progressRef.element = currentDurationRef.element / totalDuration * 100
        // Holders are read when the coroutine runs, so a newer report may already have overwritten
        // them.
        scope.launch {
            // toInt truncates, so 99.9 percent shows as 99.
            val progress = progressRef.element.toInt()
            val content = worker.applicationContext.getString(
                R.string.home_text_download_notification_content_text_vod,
                progress,
                getFormattedSizeWithoutSymbol(
                    size = SizeInMB(downloadedSizeRef.element),
                    context = worker.applicationContext,
                ),
                getFormattedSizeWithoutSymbol(
                    size = SizeInMB(totalSize),
                    context = worker.applicationContext,
                ),
            )
            // The whole-number percent sets the notification's progress, and the text built from
            // the percent, the downloaded size and the total size becomes its content.
            worker.setForeground(
                foregroundInfo = worker.createForegroundInfo(
                    progress = progress,
                    title = videoTitle,
                    notificationId = notificationId,
                    eta = content,
                )
            )
            // The progress entry is computed again from progressRef instead of reusing the local
            // value, so it can differ from the notification if the holder changed in between.
            worker.setProgress(
                workDataOf(
                    "progress_data_twitch_video_type_value" to twitchVideoType,
                    "progress_data_video_title" to videoTitle,
                    "progress_data_video_thumbnail_url" to thumbnailUrl,
                    "progress_data_downloaded_video_size_string" to getFormattedSizeWithoutSymbol(
                        size = SizeInMB(downloadedSizeRef.element),
                        context = worker.applicationContext,
                    ),
                    "progress_data_total_video_size_string" to getFormattedSizeWithoutSymbol(
                        size = SizeInMB(totalSize),
                        context = worker.applicationContext,
                    ),
                    "progress_data_progress" to progressRef.element.toInt(),
                    "progress_data_worker_start_time" to startTime,
                )
            )
        }
    }
}
