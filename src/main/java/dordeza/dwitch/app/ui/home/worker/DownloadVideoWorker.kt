/*
 * Runs a video download as a WorkManager coroutine job and reports on it through notifications.
 * doWork hands a DownloadVideoCoroutine built from this worker to coroutineScope and returns the
 * Result that block produces. Three companion extensions build the notifications:
 * createForegroundInfo makes the ongoing progress notification with a cancel action, and the
 * success and failure helpers post tappable notices that open MainActivity. Each helper first
 * passes the shared, lazily fetched NotificationManager and its channel strings to d.g, then
 * builds on that same channel id.
 */
package dordeza.dwitch.app.ui.home.worker

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.MainActivity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bumptech.glide.d
import app.download.DownloadVideoCoroutine
import kotlinx.coroutines.coroutineScope

class DownloadVideoWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * Fetched from the constructor's context on first use, then reused by all three helpers. The
     * companion extensions can read it although it is private, because they are declared inside
     * this class.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    var progressValue = 0L

    companion object {
        /**
         * The progress bar has a maximum of 100, so a progress of 40 draws a determinate bar at 40
         * percent. The eta string is used as both the ticker and the body text.
         */
        fun DownloadVideoWorker.createForegroundInfo(
            progress: Int,
            title: String,
            notificationId: Int,
            eta: String
        ): ForegroundInfo {
            val notificationChannelId = applicationContext.getString(R.string.app_download_channel_id)
            val notificationChannelName =
                applicationContext.getString(R.string.app_download_channel_name)
            val notificationChannelDescription =
                applicationContext.getString(R.string.app_download_channel_desc)
            d.g(
                notificationManager,
                applicationContext,
                notificationChannelId,
                notificationChannelName,
                notificationChannelDescription,
                NotificationManager.IMPORTANCE_LOW,
                null,
                false
            )
            val cancelLabel =
                applicationContext.getString(R.string.home_btn_notification_cancel_ongoing_download)
            // Tapping the action cancels this worker's own work request, identified by its id.
            val cancelIntent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
            val notification = NotificationCompat.Builder(
                applicationContext,
                applicationContext.getString(R.string.app_download_channel_id)
            )
                .setContentTitle(title)
                .setTicker(eta)
                .setContentText(eta)
                .setProgress(100, progress, false)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setOngoing(true)
                .addAction(R.drawable.ic_close, cancelLabel, cancelIntent)
                .build()
            // On Android 10 (API 29) and newer, the notification is typed as a data-sync
            // foreground service. Older versions get 0, which means no type.
            return ForegroundInfo(
                notificationId,
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
            )
        }

        /**
         * Posts the saved-video notice on the success channel at default importance, with its own
         * sound resource. Tapping it opens MainActivity and auto-cancels the notice.
         */
        fun DownloadVideoWorker.showSuccessNotification(title: String) {
            val notificationChannelId =
                applicationContext.getString(R.string.app_download_success_channel_id)
            val notificationChannelName = applicationContext.getString(R.string.app_download_success_channel_name)
            val notificationChannelDescription =
                applicationContext.getString(R.string.app_download_success_channel_desc)
            d.g(
                notificationManager,
                applicationContext,
                notificationChannelId,
                notificationChannelName,
                notificationChannelDescription,
                NotificationManager.IMPORTANCE_DEFAULT,
                R.raw.audio_download_success,
                true
            )
            // The explicit component makes MainActivity the target. ACTION_VIEW and the fixed URI
            // travel with the intent as its action and data.
            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://videosaver.example/downloads".toUri(),
                applicationContext,
                MainActivity::class.java
            )
            // Includes MainActivity's declared parent stack in the back stack. The request code is
            // 0 and the flags are the same in both notice helpers: FLAG_IMMUTABLE from API 23,
            // FLAG_UPDATE_CURRENT below that.
            val resultPendingIntent = TaskStackBuilder.create(applicationContext).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val notification = NotificationCompat.Builder(
                applicationContext,
                applicationContext.getString(R.string.app_download_success_channel_id)
            )
                .setContentTitle(title)
                .setContentText(applicationContext.getString(R.string.home_text_video_downloaded))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .build()
            // The id is drawn at random from 0 to 1000 inclusive, so successive notices usually
            // stack side by side. If two draws match, the later notice replaces the earlier one.
            notificationManager.notify((0..1000).random(), notification)
        }

        /**
         * Follows the same flow as the success notice, but uses the failure channel and sound,
         * with the caller's heading and message as title and body.
         */
        fun DownloadVideoWorker.showFailureNotification(
            heading: String,
            message: String
        ) {
            val notificationChannelId =
                applicationContext.getString(R.string.app_download_failure_channel_id)
            val notificationChannelName =
                applicationContext.getString(R.string.app_download_failure_channel_name)
            val notificationChannelDescription =
                applicationContext.getString(R.string.app_download_failure_channel_desc)
            d.g(
                notificationManager,
                applicationContext,
                notificationChannelId,
                notificationChannelName,
                notificationChannelDescription,
                NotificationManager.IMPORTANCE_DEFAULT,
                R.raw.audio_download_failure,
                true
            )
            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://videosaver.example/downloads".toUri(),
                applicationContext,
                MainActivity::class.java
            )
            val resultPendingIntent = TaskStackBuilder.create(applicationContext).run {
                addNextIntentWithParentStack(intent)
                getPendingIntent(
                    0,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val note = NotificationCompat.Builder(
                applicationContext,
                applicationContext.getString(R.string.app_download_failure_channel_id)
            )
                .setContentTitle(heading)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true)
                .build()
            // The id comes from the same 0 to 1000 range as the success notice, so a failure
            // notice can replace a success notice that drew the same id.
            notificationManager.notify((0..1000).random(), note)
        }
    }

    // The download itself runs in its own coroutine block
    override suspend fun doWork(): Result {
        // coroutineScope returns only after every child coroutine launched in the block finishes.
        // An exception thrown there cancels the remaining children and propagates out of doWork.
        return coroutineScope(DownloadVideoCoroutine(this))
    }
}
