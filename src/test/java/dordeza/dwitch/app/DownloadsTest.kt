package dordeza.dwitch.app

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.provider.MediaStore
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.Robolectric
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import dordeza.dwitch.app.ui.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch
    private val folder get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))

    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /** Ends the activity and runs what it left queued: a dropped UI dispatch would freeze the next test's screen. */
    @After
    fun stopApp() {
        controller?.pause()?.stop()?.destroy()
        Screen.settle(5)
    }

    /** Starts the app, lets the worker save [count] clips (input keys of EnqueueDownloadWork), opens the downloads screen. */
    private fun openDownloads(count: Int, before: () -> Unit = {}) {
        controller = Screen.start()
        before()
        val ids = List(count) {
            OneTimeWorkRequestBuilder<DownloadVideoWorker>().addTag("download_workers").setInputData(workDataOf(
                "key_twitch_video_type_value" to "clip", "key_video_title" to "Clip $it",
                "key_video_download_url" to "${Screen.api.baseUrl}media/SampleClip/360p.mp4", "key_thumbnail_url" to "",
                "key_start_duration_hh_mm_ss" to "00:00:00", "key_end_duration_hh_mm_ss" to "00:00:00",
            )).build().also { WorkManager.getInstance(app).enqueue(it) }.id
        }
        repeat(200) { if (!ids.all { WorkManager.getInstance(app).getWorkInfoById(it).get()!!.state.isFinished }) Screen.settle(2) }
        assertEquals(count, folder.listFiles().orEmpty().size)
        // The top bar's buttons have no labels; the bar comes last in the tree, downloads at its end.
        clickables().last().run(SemanticsActions.OnClick)
    }

    private fun clickables() = Screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.run(action: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) {
        config[action].action!!.invoke(); Screen.settle()
    }

    private fun cards() = Screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }

    private val logged get() = FirebaseAnalytics.getInstance(app).loggedEvents

    /** The card's buttons: thumbnail, play overlay, share (logged), then the row's play, share, delete. */
    private fun SemanticsNode.buttons(): List<SemanticsNode> = children.flatMap {
        (if (it.config.getOrNull(SemanticsActions.OnClick) != null) listOf(it) else emptyList()) + it.buttons()
    }

    private fun selected(n: Int) = app.resources.getQuantityString(R.plurals.downloads_text_videos_selected, n, n)

    /** The panel's buttons: close, select all, share, clear, delete. */
    private fun panel(n: Int) = Screen.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == selected(n) } == true }
        .parent!!.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun sharedStreams(): List<Uri> {
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals(app.getString(R.string.all_text_promotional_text_for_sharing_videos), send.getStringExtra(Intent.EXTRA_TEXT))
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    }

    @Test
    fun emptyStateAndBackArrowReturnsHome() {
        openDownloads(0)
        assertTrue(Screen.texts().toString(), Screen.texts().contains(app.getString(R.string.downloads_text_empty_downloads)))
        clickables().last().run(SemanticsActions.OnClick)
        assertTrue(Screen.texts().toString(), Screen.texts().contains(app.getString(R.string.home_tf_video_url_label)))
    }

    /** The MediaStore query fails: the error state shows instead of the empty state. */
    @Test
    fun loadErrorShowsErrorState() {
        openDownloads(0) { Robolectric.setupContentProvider(FailingProvider::class.java, MediaStore.AUTHORITY) }
        assertTrue(Screen.texts().toString(), Screen.texts().contains(app.getString(R.string.downloads_error_fetching_downloaded_files)))
    }

    class FailingProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor = error("No media")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun listShowsDownloadsAndTapPlays() {
        openDownloads(2)
        assertEquals(2, cards().size)
        // Each card shows its title (the file's name), size and date.
        val texts = Screen.texts()
        folder.listFiles()!!.forEach { assertTrue(texts.toString(), it.name in texts) }
        assertEquals(texts.toString(), 2, texts.count { it.matches(Regex("\\d+\\.\\d+")) })
        assertEquals(texts.toString(), 2, texts.count { it.matches(Regex("\\w{3} \\d{1,2}, \\d{4}")) })
        val plays = logged.count { it == "play_video_downloads" }
        // The play overlay hands the video to another app's player; a tap on the card opens the app's own.
        cards()[0].buttons()[1].run(SemanticsActions.OnClick)
        val outside = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "video/*", outside.action to outside.type)
        assertTrue(outside.dataString, outside.dataString!!.startsWith("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/"))
        cards()[0].run(SemanticsActions.OnClick)
        assertFalse(Screen.texts().contains(app.getString(R.string.downloads_title)))
        Screen.click("Share") // the player's share: it shares the uri that the route carried
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString()
        assertTrue(uri, uri.startsWith("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/"))
        assertEquals(plays + 2, logged.count { it == "play_video_downloads" })
    }

    /** Free users (billing: unpaid) get a featured ad before every third video; its button opens the store link. */
    @Test
    fun freeUsersGetHouseAdThatOpensItsLink() {
        openDownloads(4)
        val grid = Screen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        grid.config[SemanticsActions.ScrollToIndex].action!!.invoke(3); Screen.settle()
        val ad = Screen.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == app.getString(R.string.all_text_ad) } == true }
        ad.parent!!.buttons().single().run(SemanticsActions.OnClick)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("native_ad_click_downloads", logged.last())
    }

    @Test
    fun shareOneAndSelectionShare() {
        openDownloads(2)
        cards()[0].buttons()[2].run(SemanticsActions.OnClick)
        assertEquals(1, sharedStreams().size)
        assertEquals("share_video_downloads", logged.last())
        cards()[0].run(SemanticsActions.OnLongClick)
        assertTrue(Screen.texts().contains(selected(1)))
        cards()[1].run(SemanticsActions.OnClick)
        cards()[1].run(SemanticsActions.OnClick)
        assertTrue(Screen.texts().contains(selected(1)))
        panel(1)[1].run(SemanticsActions.OnClick)
        panel(2)[2].run(SemanticsActions.OnClick)
        assertEquals(2, sharedStreams().size)
        panel(2)[3].run(SemanticsActions.OnClick)
        assertTrue(Screen.texts().contains(selected(0)))
        panel(0)[0].run(SemanticsActions.OnClick)
        Screen.settle()
        assertFalse(Screen.texts().contains(selected(0)))
        cards()[0].run(SemanticsActions.OnClick)
        assertFalse(Screen.texts().contains(app.getString(R.string.downloads_title)))
    }

    @Test
    fun deleteAsksFirstAndRemovesOnYes() {
        openDownloads(2)
        cards()[0].run(SemanticsActions.OnLongClick)
        panel(1)[4].run(SemanticsActions.OnClick)
        assertTrue(Screen.texts().contains(app.getString(R.string.downloads_dialog_delete_title)))
        Screen.click(app.getString(android.R.string.cancel))
        assertEquals(2, folder.listFiles()!!.size)
        panel(1)[4].run(SemanticsActions.OnClick)
        Screen.click(app.getString(android.R.string.ok))
        Screen.settle()
        assertEquals(1, folder.listFiles()!!.size)
        assertEquals(1, cards().size)
        assertFalse(Screen.texts().contains(selected(1)))
    }
}
