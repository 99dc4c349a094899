/*
 * Runs one download job: it reads the worker's input data, moves the worker to the foreground,
 * then builds an FFmpeg stream-copy command into an app folder under Downloads. It suspends until
 * FFmpeg finishes. VOD jobs are trimmed to the given times and get a size estimate for progress.
 * Progress comes through the statistics handlers, and the outcome comes through
 * DownloadCompletionHandler resuming the call.
 */
package app.download

import dordeza.dwitch.app.R
import dordeza.dwitch.app.model.SizeInMB
import dordeza.dwitch.app.ui.home.model.TwitchVideoType
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker.Companion.createForegroundInfo
import android.os.Environment
import java.io.File
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.arthenica.ffmpegkit.FFmpegKit
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope

class DownloadVideoCoroutine(val worker: DownloadVideoWorker) : suspend (CoroutineScope) -> ListenableWorker.Result {

  /**
   * Every double quote is removed before wrapping, so the value stays one quoted argument, e.g.
   * a"b becomes "ab".
   */
  private fun quoteArgument(value: String): String = "\"" + value.replace("\"", "") + "\""

  /**
   * Quotes and slashes become underscores so the title stays one file name, e.g. Clip/1 becomes
   * Clip_1.
   */
  private fun fileNameTitle(title: String): String =
    title.replace('"', '_').replace('/', '_').replace(File.separatorChar, '_')

  override suspend operator fun invoke(coroutineScope: CoroutineScope): ListenableWorker.Result {
    // String keys must be present or !! throws NullPointerException, whereas the long keys default
    // to 0.
    val twitchVideoType = worker.inputData.getString("key_twitch_video_type_value")!!
    val videoTitle = worker.inputData.getString("key_video_title")!!
    val videoDownloadUrl = worker.inputData.getString("key_video_download_url")!!
    val thumbnailDownloadUrl = worker.inputData.getString("key_thumbnail_url")!!
    val videoBitratePerSecond = worker.inputData.getLong("key_video_bitrate_per_second", 0L)
    val startDurationHhMmSs = worker.inputData.getString("key_start_duration_hh_mm_ss")!!
    val endDurationHhMmSs = worker.inputData.getString("key_end_duration_hh_mm_ss")!!
    // Both stored start and end longs are interpreted as seconds.
    val videoStartDurationInMilliseconds = worker.inputData.getLong("key_start_duration", 0L).toDuration(DurationUnit.SECONDS)
    val videoEndDurationInMilliseconds = worker.inputData.getLong("key_end_duration", 0L).toDuration(DurationUnit.SECONDS)
    val videoEstimateStartTimeInMilliseconds = System.currentTimeMillis()
    // One value from 0 to 10000 inclusive goes to both createForegroundInfo and the statistics
    // handler.
    val random = (0..10000).random()
    worker.setForeground(worker.createForegroundInfo(0, videoTitle, random, ""))

    if (twitchVideoType == TwitchVideoType.VOD.value) {

      // output file
      val appName = worker.applicationContext.getString(R.string.app_name)
      val outputDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName)
      if (!outputDir.exists()) { outputDir.mkdir() }
      // Five characters of a random UUID keep repeated downloads of one title apart, e.g.
      // Clip_1_3f2a9.mp4.
      val fileName = "${fileNameTitle(videoTitle)}_${UUID.randomUUID().toString().substring(0, 5)}${".mp4"}"
      // Holds the trimmed span in minutes: a start of 60 s and an end of 660 s give 10.0.
      val numberOfSegments = (videoEndDurationInMilliseconds - videoStartDurationInMilliseconds).toDouble(DurationUnit.MINUTES)
      // The bitrate is divided by 1000 in Long arithmetic first, so 6,000,000 gives 6000, and 10.0
      // × 6000 × 0.0075 = 450.
      val fileSizeInMb = SizeInMB(numberOfSegments * (videoBitratePerSecond / 1_000).toDouble() * 0.0075)
      val outputFile = File(outputDir.absolutePath, fileName)
      if (outputFile.exists()) { outputFile.delete() }
      // -ss and -to trim to the hh:mm:ss strings, -c copy skips re-encoding, and -y lets FFmpeg
      // overwrite the target.
      val command = "-y -i ${quoteArgument(videoDownloadUrl)} -ss ${quoteArgument(startDurationHhMmSs)} -to ${quoteArgument(endDurationHhMmSs)} -c copy ${quoteArgument(outputFile.absolutePath)}"
      // These Ref holders go to VodStatisticsHandler, so their values persist across its
      // statistics callbacks.
      val totalDurationInMicroseconds = Ref.DoubleRef()
      val ffmpegEstimatedDownloadTimeInSeconds = Ref.ObjectRef<Duration>()
      val ffmpegDownloadPercentage = Ref.DoubleRef()
      val videoDurationInMilliseconds = videoEndDurationInMilliseconds - videoStartDurationInMilliseconds
      // Suspends until DownloadCompletionHandler resumes the continuation; progressValue holds the
      // async session id until the handler sets it again.
      return suspendCoroutine { continuation ->
        worker.progressValue = FFmpegKit.executeAsync(
          command,
          DownloadCompletionHandler(worker, videoTitle, outputFile, continuation, 1),
          LogListeners.vod,
          VodStatisticsHandler(
            worker,
            totalDurationInMicroseconds,
            ffmpegEstimatedDownloadTimeInSeconds,
            ffmpegDownloadPercentage,
            videoDurationInMilliseconds,
            coroutineScope,
            videoTitle,
            random,
            fileSizeInMb.sizeInMB,
            twitchVideoType,
            thumbnailDownloadUrl,
            videoEstimateStartTimeInMilliseconds
          )
        ).sessionId
      }
    }
    else {
      // output file
      val appName = worker.applicationContext.getString(R.string.app_name)
      val outputDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), appName)
      if (!outputDir.exists()) { outputDir.mkdir() }
      val fileName = "${fileNameTitle(videoTitle)}_${UUID.randomUUID().toString().substring(0, 5)}${".mp4"}"
      val outputFile = File(outputDir.absolutePath, fileName)
      if (outputFile.exists()) { outputFile.delete() }
      val command = "-y -i ${quoteArgument(videoDownloadUrl)} -c copy ${quoteArgument(outputFile.absolutePath)}"
      val totalDurationInMicroseconds = Ref.DoubleRef()
      return suspendCoroutine { continuation ->
        worker.progressValue = FFmpegKit.executeAsync(
          command,
          DownloadCompletionHandler(worker, videoTitle, outputFile, continuation, 0),
          LogListeners.clip,
          ClipStatisticsHandler(
            worker,
            totalDurationInMicroseconds,
            coroutineScope,
            videoTitle,
            random,
            twitchVideoType,
            thumbnailDownloadUrl,
            videoEstimateStartTimeInMilliseconds
          )
        ).sessionId
      }
    }
  }
}
