/*
 * Turns FFmpegKit statistics for a clip download into visible progress for a DownloadVideoWorker.
 * Each callback first cancels the native session if the worker was stopped. It then stores the
 * written size in megabytes in downloadedSizeRef, a holder it shares with whoever created the
 * handler. A coroutine launched in scope reads that holder, rewrites the foreground notification
 * and publishes WorkManager progress data. No percentage is derived for clips, so only the size
 * changes between updates.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClipStatisticsHandler(
    private val worker: DownloadVideoWorker,
    private val downloadedSizeRef: Ref.DoubleRef,
    private val scope: CoroutineScope,
    private val videoTitle: String,
    private val notificationId: Int,
    private val twitchVideoType: String,
    private val thumbnailUrl: String,
    private val startTime: Long,
) : StatisticsCallback {

    /**
     * FFmpegKit calls this with each statistics report. The division uses 1048576 bytes per
     * megabyte, so 5242880 bytes are stored as 5.0.
     */
    override fun apply(statistics: Statistics) {
        // Cancel the FFmpeg session once the worker has been stopped
        if (worker.isStopped) FFmpegKitConfig.nativeFFmpegCancel(worker.progressValue)

        // Bytes to megabytes
        downloadedSizeRef.element = SizeInMB(
            sizeInMB = statistics.size.toDouble() / 1048576,
        ).sizeInMB
        // The coroutine reads downloadedSizeRef when it runs, not when it is launched, so a later
        // report may already have replaced the value it shows.
        scope.launch {
            val content = worker.applicationContext.getString(
                R.string.home_text_download_notification_content_text_clip,
                getFormattedSizeWithoutSymbol(
                    size = SizeInMB(downloadedSizeRef.element),
                    context = worker.applicationContext,
                ),
            )
            // Progress is a fixed 0 because no percentage is computed for clips; the formatted
            // size text is the notification content.
            worker.setForeground(
                foregroundInfo = worker.createForegroundInfo(
                    progress = 0,
                    title = videoTitle,
                    notificationId = notificationId,
                    eta = content,
                )
            )
            // Only the type, title, thumbnail, size string and start time are published, without
            // the total size and progress keys that the VOD handler sets.
            worker.setProgress(
                workDataOf(
                    "progress_data_twitch_video_type_value" to twitchVideoType,
                    "progress_data_video_title" to videoTitle,
                    "progress_data_video_thumbnail_url" to thumbnailUrl,
                    "progress_data_downloaded_video_size_string" to getFormattedSizeWithoutSymbol(
                        size = SizeInMB(downloadedSizeRef.element),
                        context = worker.applicationContext,
                    ),
                    "progress_data_worker_start_time" to startTime,
                )
            )
        }
    }
}
