/*
 * Ends a download worker's suspended FFmpeg call once the session completes. It stores the session
 * id on the worker, shows a success or failure notification and resumes the held continuation with
 * the matching ListenableWorker result. Each path ends in exactly one resumeWith, since a second
 * resume of the same continuation throws.
 */
package app.download

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker.Companion.showFailureNotification
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker.Companion.showSuccessNotification
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import java.io.File
import kotlin.coroutines.Continuation
import media.FileScanner
import androidx.work.ListenableWorker
import com.arthenica.ffmpegkit.FFmpegSession

class DownloadCompletionHandler(
  val worker: DownloadVideoWorker,
  val videoTitle: String,
  val outputFile: File,
  val continuation: Continuation<ListenableWorker.Result>,
  val mode: Int
) : FFmpegSessionCompleteCallback {

  /**
   * FFmpegKit calls this with the finished session, and its return code alone decides which of the
   * three outcomes runs.
   */
  override fun apply(result: FFmpegSession) {
    when (mode) {
      0 -> {
        val returnCode = result.returnCode
        val statistics = result.sessionId
        worker.progressValue = statistics
        // Only return code 0 counts as success: the notification is shown and a FileScanner is
        // created for the output file before the worker resumes.
        return if (returnCode?.b == 0) {
          worker.showSuccessNotification(title = videoTitle)
          FileScanner(worker.applicationContext, outputFile)
          continuation.resumeWith(Result.success(ListenableWorker.Result.Success()))
        }
        else if (returnCode?.b == 255) {
          worker.showFailureNotification(
            heading = videoTitle,
            message = worker.applicationContext.getString(R.string.all_text_video_download_cancelled)
          )
          // Failures also resume with Result.success, so the suspended call returns ListenableWorker.Result.Failure
          // instead of throwing.
          continuation.resumeWith(Result.success(ListenableWorker.Result.Failure()))
        }
        else {
          worker.showFailureNotification(
            heading = videoTitle,
            message = worker.applicationContext.getString(R.string.all_text_video_download_failure)
          )
          continuation.resumeWith(Result.success(ListenableWorker.Result.Failure()))
        }
      }

      else -> {
        // The VOD path of DownloadVideoCoroutine passes mode 1 and lands here, while clip
        // downloads pass 0.
        val returnCode = result.returnCode
        val statistics = result.sessionId
        worker.progressValue = statistics
        return if (returnCode?.b == 0) {
          worker.showSuccessNotification(title = videoTitle)
          FileScanner(worker.applicationContext, outputFile)
          continuation.resumeWith(Result.success(ListenableWorker.Result.Success()))
        }
        else if (returnCode?.b == 255) {
          worker.showFailureNotification(
            heading = videoTitle,
            message = worker.applicationContext.getString(R.string.all_text_video_download_cancelled)
          )
          // Cancelled and failed downloads both finish the worker with Failure, and only the
          // notification text differs.
          continuation.resumeWith(Result.success(ListenableWorker.Result.Failure()))
        }
        else {
          worker.showFailureNotification(
            heading = videoTitle,
            message = worker.applicationContext.getString(R.string.all_text_video_download_failure)
          )
          continuation.resumeWith(Result.success(ListenableWorker.Result.Failure()))
        }
      }
    }
  }
}
