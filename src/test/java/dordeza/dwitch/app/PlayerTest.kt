/*
 * Plays a downloaded video in Robolectric. openPlayer copies the 12 s test file into Downloads
 * under the app name, opens the downloads list from home's rightmost top icon, and opens the first
 * card below the top bar. The player's buttons have no labels, so they are found by position
 * relative to the slider, the one node with SetProgress. Positions are read from on-screen m:ss
 * texts. close() finishes the activity so no player keeps playing into later tests.
 */
package dordeza.dwitch.app

import android.Manifest
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import dordeza.dwitch.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var controller: ActivityController<MainActivity>

    /** Ends the activity, so that its player is released and plays on into no later test. */
    @After
    fun close() {
        // The guard skips teardown when openPlayer failed before the controller was set.
        if (::controller.isInitialized) Screen.finish(controller)
    }

    /** A 12 s video in Downloads/Dwitch, opened as a user does: home's download icon, then the video's card. */
    private fun openPlayer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))
        Screen.api // makes target/media
        // copyTo overwrites, so each test gets a fresh copy even if an earlier test left the file.
        File("target/media/1234567890/360p.mp4").copyTo(File(folder.apply { mkdirs() }, "Test video.mp4"), true)
        controller = Screen.start()
        // Among clickables whose top is above 64, the rightmost is home's downloads icon.
        tap { nodes -> nodes.filter { it.boundsInRoot.top < 64 }.maxBy { it.boundsInRoot.left } } // unlabelled icon
        settleUntil { clickables().any { it.boundsInRoot.top >= 64 } } // the downloads list has loaded
        tap { nodes -> nodes.first { it.boundsInRoot.top >= 64 } }
        // Before the timeline shows, getOrNull and orEmpty give "", which sorts below "0:00". The
        // string comparison holds for positions of the same m:ss width.
        settleUntil { times().getOrNull(0).orEmpty() > "0:00" } // the player has read the file and plays
        assertEquals(Screen.texts().toString(), "0:12", times().getOrNull(1))
    }

    /** Settles until the condition holds: the list and the video are read on other threads, in their own time. */
    private fun settleUntil(condition: () -> Boolean) {
        // At most 50 tries of two rounds each. Once the condition holds, the remaining tries do
        // nothing.
        repeat(50) { if (!condition()) Screen.settle(2) }
    }

    /** Clicks the clickable node that pick chooses (the player's seek and pause buttons have no label). */
    private fun tap(pick: (List<SemanticsNode>) -> SemanticsNode) {
        // Whatever pick returns must carry OnClick, or the config lookup throws.
        pick(clickables()).config[SemanticsActions.OnClick].action!!()
        Screen.settle()
    }

    private fun clickables() = Screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The row under the timeline: 0 rewind, 1 play/pause, 2 forward. */
    private fun press(button: Int) = tap { nodes ->
        nodes.filter { it.boundsInRoot.top > slider().boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }[button]
    }

    /**
     * single() throws unless exactly one node has SetProgress.
     */
    private fun slider() = Screen.nodes().single { it.config.getOrNull(SemanticsActions.SetProgress) != null }

    /** The timeline's texts: position and length. */
    private fun times() = Screen.texts().filter { it.matches(Regex("\\d+:\\d\\d")) }

    /**
     * Counts live threads named "ExoPlayer:Playback". The back test expects one fewer after the
     * player closes.
     */
    private fun playbackThreads() = Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" && it.isAlive }

    /**
     * Reads isAppearanceLightStatusBars from the activity window's insets controller: true in the
     * default config and false under night qualifiers.
     */
    private fun lightBars() = controller.get().window.let { WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars }

    @Test
    fun downloadedVideoPlaysAndBackReleasesThePlayer() {
        openPlayer()
        assertTrue(times().toString(), times()[0] > "0:00")
        assertTrue(lightBars())
        val threads = playbackThreads()
        Screen.click("Back")
        Screen.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().contains("Downloads") && times().isEmpty())
        // Going back must end exactly one playback thread, the one this player used.
        assertEquals(threads - 1, playbackThreads())
    }

    @Test
    fun controlsToggleAndButtonsAndSliderMoveThePosition() {
        openPlayer()
        // The first clickable is the video surface; each tap toggles the controls, whose Back
        // button disappears and comes back.
        tap { it.first() } // the video surface
        assertFalse(Screen.texts().contains("[Back]"))
        tap { it.first() }
        assertTrue(Screen.texts().contains("[Back]"))
        // Pausing swaps the button to its play label.
        press(1)
        assertTrue(Screen.texts().contains("[Play video]"))
        // Progress is in milliseconds: 1500f puts the position at 1.5 s, shown as "0:01". Because
        // playback is paused, the position stays there.
        slider().config[SemanticsActions.SetProgress].action!!(1500f)
        Screen.settle()
        assertEquals("0:01", times()[0])
        // Forward adds 10 s, from 0:01 to 0:11, and rewind takes it back to 0:01.
        press(2)
        assertEquals("0:11", times()[0])
        press(0)
        assertEquals("0:01", times()[0])
        // Resuming removes the play label, and the position moves past 0:01.
        press(1)
        assertFalse(Screen.texts().contains("[Play video]"))
        assertTrue(times()[0] > "0:01")
    }

    @Test
    @Config(qualifiers = "night")
    fun nightModeGivesDarkSystemBarIcons() {
        openPlayer()
        assertFalse(lightBars())
    }
}
