/*
 * Drives the home screen in Robolectric from typing or sharing a link, through the fetch, to the
 * download-options sheet, its time checks and the download work it enqueues. Each test starts a
 * MainActivity through Screen and keeps its controller in started, and the @After step finishes
 * them all. tap and downloadEnabled find a labelled node and climb to its clickable ancestor.
 * fetch settles only one round, so the in-flight state can still be asserted. Work counts are
 * asserted as a change from a count taken before the action, so earlier work under the tag does
 * not affect them.
 */
package dordeza.dwitch.app

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import dordeza.dwitch.app.ui.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.DwitchApiServer
import java.io.File

/** Fetching a link's data, the download-options sheet, starting and cancelling the download. */
@RunWith(RobolectricTestRunner::class)
class FetchTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch
    /**
     * get() blocks on the WorkManager future and returns every work tagged "download_workers" in
     * any state, cancelled ones included, which the cancel test relies on.
     */
    private fun works() = WorkManager.getInstance(app).getWorkInfosByTag("download_workers").get()

    private val started = ArrayList<ActivityController<MainActivity>>()

    /**
     * With POST_NOTIFICATIONS granted, start lands on home rather than on the permissions screen
     * that PermissionsTest shows when the permission is missing.
     */
    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun finish() = started.apply { forEach(Screen::finish) }.clear()

    /**
     * The Boolean that add returns is ignored; start is called only for its side effect.
     */
    private fun start(sharedLink: String? = null) = started.add(Screen.start(sharedLink))

    /** Clicks what shows the label in the topmost window that shows it, settling only [rounds]. */
    private fun tap(label: String, rounds: Int = 40) {
        // Roots are searched last first, so a sheet's copy of a label wins over the same label on
        // home beneath it. A node matches if one of its Text entries equals the label exactly or
        // its ContentDescription list contains it. firstNotNullOf throws when no root shows the
        // label.
        val node = Screen.roots().reversed().firstNotNullOf { root ->
            Screen.nodes(listOf(root)).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true ||
                    it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
            }
        }
        // Labels usually sit on a child of the clickable element, so the loop walks up parents
        // until one carries OnClick. If none does, target becomes null and !! throws.
        var target: SemanticsNode? = node
        while (target!!.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target.config[SemanticsActions.OnClick].action!!.invoke()
        // The default of 40 rounds lets most actions finish; fetch passes 1 to catch the loading
        // state.
        Screen.settle(rounds)
    }

    private fun downloadEnabled(): Boolean {
        // Only the first node whose text is exactly "Download" is used. The button counts as
        // enabled when its clickable ancestor has no Disabled property.
        var node: SemanticsNode? = Screen.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Download" } == true }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    private fun fetch(link: String) {
        start()
        Screen.type(link)
        // One settle round leaves the request unanswered, so the spinner and the fetching text are
        // still on screen.
        tap("Download", 1)
    }

    @Test
    fun downloadFetchesAndOpensOptionsSheet() {
        fetch("https://www.twitch.tv/videos/1234567890")
        assertTrue(Screen.texts().toString(), app.getString(R.string.home_text_fetching_data) in Screen.texts())
        // The button shows a spinner instead of its text, and is disabled.
        assertTrue(Screen.nodes().any { it.config.getOrNull(SemanticsProperties.Disabled) != null })
        // A full settle lets the test server answer and the options sheet open.
        Screen.settle()
        val texts = Screen.texts()
        // The 12 s test video gives a start of 00:00:00 and an end of 00:00:12, with both 720p and
        // 360p offered.
        for (text in listOf("Test video 1234567890", "00:00:00", "00:00:12", "Start time", "End time", "720p", "360p")) {
            assertTrue(texts.toString(), text in texts)
        }
    }

    @Test
    fun laterLaunchesGoThroughTheUnfilledAdToTheSheet() {
        start()
        // Finishing the first activity makes the fetch below run on a second launch.
        finish()
        fetch("https://www.twitch.tv/videos/1234567890")
        Screen.settle()
        assertTrue(Screen.texts().toString(), "Test video 1234567890" in Screen.texts())
    }

    @Test
    fun unknownIdAndStoppedServerShowTheFailure() {
        fetch("https://www.twitch.tv/videos/999")
        Screen.settle()
        assertTrue(Screen.texts().toString(), app.getString(R.string.home_error_download_failed) in Screen.texts())
        // Starting the server and stopping it at once leaves a baseUrl that nothing answers, so
        // the second fetch fails on the connection rather than on an unknown id.
        val stopped = DwitchApiServer(File("target/media")).start().apply { stop() }
        val url = System.getProperty("dwitch.api.url")
        System.setProperty("dwitch.api.url", stopped.baseUrl)
        try {
            fetch("https://www.twitch.tv/videos/1234567890")
            Screen.settle()
        } finally {
            // The property is restored in finally, so a failed fetch cannot leave later tests
            // pointed at the dead server.
            System.setProperty("dwitch.api.url", url)
        }
        assertTrue(Screen.texts().toString(), app.getString(R.string.home_error_download_failed) in Screen.texts())
        // After a failure the button must be clickable again so the user can retry.
        assertTrue(downloadEnabled())
    }

    @Test
    fun invalidTimesToastAndValidOnesEnqueueTheDownload() {
        fetch("https://www.twitch.tv/videos/1234567890")
        Screen.settle()
        val before = works().size
        // The second argument picks the field: 1 is the start time and 2 is the end time, as the
        // errors that follow show. "000012" reads as 00:00:12, which equals the video's length, so
        // it is rejected as a start.
        Screen.type("000012", 1)
        tap("720p")
        assertEquals(app.getString(R.string.download_preferences_error_invalid_start_duration), ShadowToast.getTextOfLatestToast())
        Screen.type("000002", 1)
        // A start of 2 s is valid, but an end of 13 s is past the 12 s length and is rejected.
        Screen.type("000013", 2)
        tap("720p")
        assertEquals(app.getString(R.string.download_preferences_error_invalid_end_duration), ShadowToast.getTextOfLatestToast())
        // Rejected times enqueue nothing.
        assertEquals(before, works().size)
        // With a start of 2 s and an end of 10 s both in range, the download is enqueued: one more
        // work than before.
        Screen.type("000010", 2)
        tap("720p")
        assertEquals(app.getString(R.string.download_preferences_text_starting_download), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, works().size)
    }

    @Test
    fun clipHasNoTimesAndItsCardStartsTheDownload() {
        fetch("https://clips.twitch.tv/SampleClip")
        Screen.settle()
        assertTrue(Screen.texts().toString(), "Test video SampleClip" in Screen.texts())
        // A clip's sheet has no time fields, and tapping a quality card starts the download
        // directly.
        assertFalse("Start time" in Screen.texts())
        val before = works().size
        tap("360p")
        assertEquals(app.getString(R.string.download_preferences_text_starting_download), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, works().size)
    }

    @Test
    fun runningDownloadShowsOnHomeAndItsSheetCancelsIt() {
        // ffmpeg reads its input at the video's own rate, so the 12 s download is still running below.
        val slow = File.createTempFile("ffmpeg", ".sh").apply { writeText("#!/bin/sh\nexec ffmpeg -re \"$@\"\n"); setExecutable(true) }
        // ffmpeg.path is set before the fetch so the download runs through the -re wrapper.
        System.setProperty("ffmpeg.path", slow.path)
        try {
            fetch("https://www.twitch.tv/videos/1234567890")
            Screen.settle()
            // 80 rounds give the worker time to reach RUNNING.
            tap("720p", 80)
            // single throws unless exactly one work is running, which pins down the id that is
            // later checked for cancellation.
            val work = works().single { it.state == WorkInfo.State.RUNNING }.id
            // The first root is home, which lists the running download.
            assertTrue(Screen.texts().toString(), "Test video 1234567890" in Screen.texts(Screen.roots().take(1)))
            Screen.click(app.getString(R.string.home_btn_notification_cancel_ongoing_download))
            // The cancel click on home opens a sheet as the last root that shows the same title.
            assertTrue(Screen.texts().toString(), "Test video 1234567890" in Screen.texts(Screen.roots().takeLast(1)))
            // tap searches the topmost root first, so this hits the sheet's cancel button and not
            // the home one with the same label.
            tap(app.getString(R.string.home_btn_notification_cancel_ongoing_download))
            assertEquals(WorkInfo.State.CANCELLED, works().single { it.id == work }.state)
        } finally {
            // The cleanup runs in finally so a failed assertion does not leave the wrapper script
            // set for later tests.
            System.clearProperty("ffmpeg.path")
            slow.delete()
        }
    }
}
