/*
 * Checks the notification-permission flow and the rating sheet in Robolectric. Without
 * POST_NOTIFICATIONS, home leads to a permissions screen. The test answers the recorded permission
 * request itself and reads the outcome back from booleans in the dwitch_preferences file. The
 * view-model test drives the two settings events directly, with no activity. rate() opens the
 * rating sheet through a first video pick and returns the intent that Send starts.
 */
package dordeza.dwitch.app

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.download.SharedPrefManager
import dordeza.dwitch.app.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import permissions.PermissionsViewModel
import settings.SettingsEventFirst
import settings.SettingsEventSecond

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch
    private fun s(id: Int) = app.getString(id)
    /**
     * Reads a boolean from dwitch_preferences; a missing key counts as false.
     */
    private fun flag(key: String) =
        app.getSharedPreferences("dwitch_preferences", Context.MODE_PRIVATE).getBoolean(key, false)
    /**
     * Stays null in tests that start no activity, so the safe calls in end() skip the teardown.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** Ends the activity, so no frame left pending leaks into the next test's UI dispatcher. */
    @After fun end() {
        // The activity is taken down in lifecycle order, pause then stop then destroy, before a
        // couple of settle rounds flush what is left.
        controller?.pause()?.stop()?.destroy()
        Screen.settle(2)
    }

    /** API 35 needs the notification permission: home opens the permissions screen, a denial returns home for good. */
    @Test
    fun missingNotificationPermissionIsAskedOnceAndDenialReturnsHome() {
        val controller = Screen.start().also { this.controller = it }
        val texts = Screen.texts()
        assertTrue(texts.toString(), texts.contains(s(R.string.permissions_text_notification_rationale)))
        Screen.click(s(R.string.permissions_btn_allow))
        // Robolectric shows no system dialog; it records the request, and the test feeds a denial
        // back through onRequestPermissionsResult with the same request code.
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Screen.settle(80)
        val home = Screen.texts()
        assertTrue(home.toString(), home.contains(s(R.string.app_name)))
        assertFalse(home.toString(), home.contains(s(R.string.permissions_btn_allow)))
        // The handled flag is stored once the denial is processed.
        assertTrue(flag("notification_permission_handled"))
    }

    /** Granted already: the permissions screen returns home at once, and home stays. */
    @Test
    fun grantedPermissionReturnsHomeWithoutAsking() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Screen.start().also { this.controller = it }
        Screen.settle(80)
        val home = Screen.texts()
        assertTrue(home.toString(), home.contains(s(R.string.app_name)))
        assertFalse(home.toString(), home.contains(s(R.string.permissions_btn_allow)))
        // A null last request means the activity never asked for a permission.
        assertEquals(null, shadowOf(controller.get()).lastRequestedPermission)
    }

    /** SettingsEventFirst records the notification answer, SettingsEventSecond the storage answer. */
    @Test
    fun settingsEventsReachTheirViewModel() {
        // The view model is built over the real SharedPrefManager, so its writes land in the same
        // preferences that flag() reads.
        val vm = PermissionsViewModel(SharedPrefManager(app))
        vm.handleEvent(SettingsEventFirst)
        // A few settle rounds let the event's work run before the flag is read. Each event sets
        // only its own flag.
        Screen.settle(5)
        assertTrue(flag("notification_permission_handled"))
        assertFalse(flag("storage_permission_handled"))
        vm.handleEvent(SettingsEventSecond)
        Screen.settle(5)
        assertTrue(flag("storage_permission_handled"))
    }

    /** The first video choice opens the rating sheet; Send with n stars, the sheet closes, the started intent is returned. */
    private fun rate(stars: Int): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller = Screen.start("https://www.twitch.tv/videos/1234567890")
        Screen.click("720p")
        // The rating sheet opens as the last root, so the search is limited to it.
        val sheet = listOf(Screen.roots().last())
        assertTrue(Screen.texts(sheet).contains(s(R.string.feedback_text_rate_app)))
        // Star buttons are told apart as clickables with no content description on themselves or
        // their children and no text in their children. The sheet must have exactly five, and star
        // n is at index n - 1.
        val starButtons = Screen.nodes(sheet).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.all { c -> c.config.getOrNull(SemanticsProperties.Text) == null && c.config.getOrNull(SemanticsProperties.ContentDescription) == null } &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
        assertEquals(5, starButtons.size)
        starButtons[stars - 1].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
        Screen.click(s(R.string.feedback_btn_send))
        assertFalse(Screen.texts().contains(s(R.string.feedback_text_rate_app)))
        // The intent that Send started, which decides where the rating goes.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun threeStarsOpenTheStorePage() {
        // Three stars lead to a view intent for the app's store page.
        val intent = rate(3)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=dordeza.dwitch.app", intent.dataString)
    }

    @Test
    fun twoStarsSendTheFeedbackMail() {
        // Two stars lead to a SENDTO mail intent with a single recipient, the feedback address.
        // Its body contains the device model.
        val intent = rate(2)
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(s(R.string.app_feedback_email), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(android.os.Build.MODEL))
    }
}
