/*
 * Robolectric tests of how MainActivity starts. One test checks that the app object builds its
 * storage and remote config and that home shows the app name. The other follows a launch intent
 * carrying a url extra through the restarted task to a view intent for that url, then checks that
 * a restore from saved state opens nothing. Every controller a test starts goes into started, and
 * the @After step finishes each one through Screen.finish and then empties the list.
 */
package dordeza.dwitch.app

import android.Manifest
import android.content.Intent
import android.os.Bundle
import dordeza.dwitch.app.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val started = ArrayList<ActivityController<MainActivity>>()

    /** Ends the activities, so no frame left pending leaks into the next test's UI dispatcher. */
    @After
    fun finish() = started.apply { forEach(Screen::finish) }.clear()

    @Test
    fun startBuildsTheGraphAndShowsHome() {
        val app = RuntimeEnvironment.getApplication() as Dwitch
        // The permission is granted before start, so the activity finds it already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        started.add(Screen.start())
        val texts = Screen.texts()
        assertNotNull(app.appStorage)
        assertNotNull(app.remoteConfig)
        // The text list serves as the failure message, showing what home displayed instead.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.app_name)))
    }

    @Test
    fun notificationLinkOpensOnceInACustomTab() {
        val app = RuntimeEnvironment.getApplication() as Dwitch
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The package's launch intent plus a url extra imitates the intent a tapped notification
        // delivers.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("url", "https://example.org/from-push")
        started.add(Screen.start(intent = launch))
        // The navigation library restarts a NEW_TASK launch with the same intent: the host starts it.
        val controller = Screen.start(intent = shadowOf(app).nextStartedActivity)
        // The next pop is the intent the link opened, a VIEW intent for the url.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/from-push", opened.dataString)
        // Started again from its saved state (as after a configuration change), home opens nothing.
        val state = Bundle()
        controller.saveInstanceState(state)
        Screen.finish(controller)
        // Rebuilt from the same intent, url extra included, plus the saved state, so the test
        // shows whether the restored state by itself stops a second opening.
        started.add(Robolectric.buildActivity(MainActivity::class.java, controller.intent).setup(state))
        Screen.settle()
        // Null means no activity was started after the pops above.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
