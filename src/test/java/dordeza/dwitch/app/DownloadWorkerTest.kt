package dordeza.dwitch.app

import android.Manifest
import android.app.NotificationManager
import android.os.Environment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.sun.net.httpserver.HttpServer
import dordeza.dwitch.app.ui.MainActivity
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))

    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller = Screen.start()
    }

    /** Ends the activity and runs what it left queued: a dropped UI dispatch would freeze the next test's screen. */
    @After
    fun stopApp() {
        controller.pause().stop().destroy()
        Screen.settle(5)
    }

    /** Enqueues the work as EnqueueDownloadWork does, with its input keys. */
    private fun enqueue(type: String, url: String, start: Long = 0, end: Long = 0): UUID {
        fun hms(s: Long) = String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        val request = OneTimeWorkRequestBuilder<DownloadVideoWorker>().addTag("download_workers").setInputData(workDataOf(
            "key_twitch_video_type_value" to type, "key_video_title" to "Test video", "key_video_download_url" to url,
            "key_thumbnail_url" to "${Screen.api.baseUrl}media/1234567890/thumbnail.png", "key_video_bitrate_per_second" to 400_000L,
            "key_start_duration_hh_mm_ss" to hms(start), "key_end_duration_hh_mm_ss" to hms(end),
            "key_start_duration" to start, "key_end_duration" to end, "key_video_size_string" to "0.3 MB",
        )).build()
        WorkManager.getInstance(app).enqueue(request)
        return request.id
    }

    private fun info(id: UUID): WorkInfo = WorkManager.getInstance(app).getWorkInfoById(id).get()!!

    private fun waitFor(id: UUID, until: (WorkInfo) -> Boolean = { it.state.isFinished }): WorkInfo {
        repeat(300) { Screen.settle(2); info(id).let { if (until(it)) return it } }
        error("Work not done: ${info(id)}")
    }

    /** The texts (title, text) of the notifications posted so far. */
    private fun notifications() = shadowOf(manager).allNotifications
        .map { shadowOf(it).contentTitle.toString() to shadowOf(it).contentText.toString() }

    private fun seconds(file: File): Double = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
        "-of", "csv=p=0", file.path).start().inputStream.bufferedReader().readText().trim().toDouble()

    @Test
    fun vodCutToRangeSavesFileScansItAndNotifiesSuccess() {
        val id = enqueue("vod", "${Screen.api.baseUrl}media/1234567890/360p.mp4", 2, 6)
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor(id).state)
        val file = folder.listFiles()!!.single()
        assertTrue(file.name, file.name.matches(Regex("Test video_[0-9a-f]{5}\\.mp4")))
        assertEquals(4.0, seconds(file), 0.5)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.absolutePath))
        assertTrue(manager.getNotificationChannel(app.getString(R.string.app_download_channel_id)) != null)
        assertTrue(notifications().contains("Test video" to app.getString(R.string.home_text_video_downloaded)))
        val notification = shadowOf(manager).allNotifications
            .first { shadowOf(it).contentTitle == "Test video" }
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("https://videosaver.example/downloads", opened.dataString)
    }

    @Test
    fun clipSavesWholeStream() {
        val id = enqueue("clip", "${Screen.api.baseUrl}media/SampleClip/360p.mp4")
        assertEquals(WorkInfo.State.SUCCEEDED, waitFor(id).state)
        assertEquals(4.0, seconds(folder.listFiles()!!.single()), 0.3)
        assertTrue(notifications().contains("Test video" to app.getString(R.string.home_text_video_downloaded)))
    }

    @Test
    fun badUrlEndsInFailureNotification() {
        waitFor(enqueue("clip", "${Screen.api.baseUrl}media/none/360p.mp4"))
        assertTrue(notifications().contains("Test video" to app.getString(R.string.all_text_video_download_failure)))
        assertTrue(folder.listFiles().orEmpty().isEmpty())
    }

    /** A slow source keeps ffmpeg running: progress is reported, then a cancel stops it. */
    @Test
    fun progressIsReportedAndCancelStopsFfmpeg() {
        val bytes = File("target/media/1234567890/720p.mp4").readBytes()
        val slow = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                runCatching { bytes.asList().chunked(8_192).forEach { exchange.responseBody.write(it.toByteArray()); Thread.sleep(100) } }
                exchange.close()
            }
            start()
        }
        val id = enqueue("vod", "http://localhost:${slow.address.port}/v.mp4", 0, 12)
        val running = waitFor(id) { it.progress.getInt("progress_data_progress", 0) > 0 }
        assertEquals("Test video", running.progress.getString("progress_data_video_title"))
        WorkManager.getInstance(app).cancelWorkById(id)
        assertEquals(WorkInfo.State.CANCELLED, waitFor(id).state)
        repeat(100) { if (!notifications().any { it.second == app.getString(R.string.all_text_video_download_cancelled) }) Screen.settle(2) }
        slow.stop(0)
        assertTrue(notifications().toString(), notifications().contains("Test video" to app.getString(R.string.all_text_video_download_cancelled)))
        assertTrue(ProcessHandle.current().descendants().noneMatch { it.info().command().orElse("").endsWith("ffmpeg") })
    }
}
