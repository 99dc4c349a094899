/*
 * Checks the home screen in Robolectric: its initial texts, the link validation with paste and
 * clear, a link shared into the app, the sheet that offers an app for other platforms, the top
 * bar's two icons, and the Firebase Remote Config switches for an in-app message and a launch
 * paywall. Tests start activities through Screen and record them in started. The @After step
 * finishes them and resets the two Remote Config keys, so a flag one test turns on is not seen by
 * the next. Started intents are read back through Robolectric's shadow application.
 */
package dordeza.dwitch.app

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

/** The home screen, its link checks, a shared link, the specialized-app sheet and the top bar. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch

    private val started = ArrayList<ActivityController<MainActivity>>()
    /**
     * FirebaseRemoteConfig.getInstance() is shared by every test in the process, so defaults set
     * here outlive a test unless finish() resets them.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun finish() {
        started.apply { forEach(Screen::finish) }.clear()
        // Only these two keys are turned back off; in-app message texts set by a test are left in
        // place, but they stay hidden while inapp_message_ongoing is false.
        remoteConfig.setDefaults(mapOf("show_paywall_on_launch" to false, "inapp_message_ongoing" to false))
    }

    private fun start(sharedLink: String? = null) = started.add(Screen.start(sharedLink))

    private fun downloadEnabled(): Boolean {
        // The button counts as enabled when the clickable ancestor of the first exact "Download"
        // text has no Disabled property; a missing ancestor makes !! throw.
        var node: SemanticsNode? = Screen.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Download" } == true }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** The top bar's two icon buttons (they carry no label): premium on the left, downloads on the right. */
    private fun topBarButton(index: Int) {
        // Clickables in the first root are ordered by top and the two highest are kept, then
        // ordered by left, so index 0 is the left icon and 1 the right one.
        val buttons = Screen.nodes(Screen.roots().take(1)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.top }.take(2).sortedBy { it.boundsInRoot.left }
        buttons[index].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    @Test
    fun homeShowsTopBarLinkFieldAndDisabledDownload() {
        start()
        val texts = Screen.texts()
        for (text in listOf("Dwitch", "Video link", "[Paste video link]", "Download")) assertTrue(texts.toString(), text in texts)
        assertFalse(downloadEnabled())
    }

    @Test
    fun typedLinksAreCheckedAndPasteAndClearWork() {
        start()
        // Each link fails a different check: plain text is not a URL, a link without a scheme is
        // malformed, and a non-Twitch host is rejected. Each case must keep Download disabled.
        for ((link, error) in listOf(
            "not a link" to R.string.home_error_invalid_url,
            "www.twitch.tv/videos/1" to R.string.home_error_malformed_url,
            "https://example.com/videos/1" to R.string.home_error_invalid_twitch_url,
        )) {
            Screen.type(link)
            assertTrue(link, app.getString(error) in Screen.texts())
            assertFalse(link, downloadEnabled())
        }
        Screen.type("https://www.twitch.tv/videos/1234567890")
        assertTrue(downloadEnabled())
        Screen.click("Clear video link")
        // The first text on screen is the link field's value, which is empty after Clear.
        assertEquals("", Screen.texts()[0])
        Screen.click("Paste video link")
        // Pasting from an empty clipboard only shows a toast.
        assertEquals(app.getString(R.string.home_text_link_empty_clipboard), ShadowToast.getTextOfLatestToast())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://clips.twitch.tv/SampleClip"))
        Screen.click("Paste video link")
        assertTrue("https://clips.twitch.tv/SampleClip" in Screen.texts())
        assertTrue(downloadEnabled())
    }

    @Test
    fun sharedTextFetchesItsFirstLink() {
        // The shared text holds two links. Only the first, the video, is put into the field and
        // fetched.
        start("Look: https://www.twitch.tv/videos/1234567890 and https://clips.twitch.tv/SampleClip")
        Screen.settle()
        val texts = Screen.texts()
        assertTrue(texts.toString(), "https://www.twitch.tv/videos/1234567890" in texts)
        assertTrue(texts.toString(), "Test video 1234567890" in texts)
    }

    @Test
    fun otherPlatformOpensSpecializedAppSheet() {
        start()
        Screen.type("https://www.instagram.com/reel/abc")
        assertTrue(Screen.texts().toString(), "Instagram" in Screen.texts())
        // Install starts a Play Store view intent whose id comes from the app_vdfr_package_name
        // resource.
        Screen.click(app.getString(R.string.downloads_btn_install))
        val store = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getString(R.string.app_vdfr_package_name), store.dataString)
        Screen.type("https://www.reddit.com/r/videos/abc")
        assertTrue(Screen.texts().toString(), "Reddit" in Screen.texts())
        // Typing another platform's link reopens the sheet, and dismissing it removes the platform
        // name.
        Screen.click(app.getString(R.string.premium_plans_btn_dismiss))
        assertFalse(Screen.texts().toString(), "Reddit" in Screen.texts())
    }

    @Test
    fun topBarOpensDownloadsAndPremiumPlans() {
        start()
        topBarButton(0)
        Screen.click(app.getString(R.string.premium_plans_btn_buy_premium))
        assertTrue(Screen.texts().toString(), app.getString(R.string.premium_plans_btn_restore_purchase) in Screen.texts())
        // finish() also resets the Remote Config keys, which is harmless here; the restart gives a
        // fresh home for the second icon.
        finish()
        start()
        topBarButton(1)
        assertTrue(Screen.texts().toString(), app.getString(R.string.downloads_text_empty_downloads) in Screen.texts())
    }

    @Test
    fun remoteConfigShowsInAppMessage() {
        // With inapp_message_ongoing on, home shows the description as a message whose button
        // opens the given URL.
        remoteConfig.setDefaults(mapOf("inapp_message_ongoing" to true, "inapp_message_description" to "News",
            "inapp_message_btn_text" to "Read", "inapp_message_url" to "https://example.com/news"))
        start()
        assertTrue(Screen.texts().toString(), "News" in Screen.texts())
        Screen.click("Read")
        assertEquals("https://example.com/news", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun paywallOpensFromTheSecondLaunchWhenRemoteConfigAsks() {
        remoteConfig.setDefaults(mapOf("show_paywall_on_launch" to true))
        val paywall = app.getString(R.string.premium_plans_btn_restore_purchase)
        start()
        // The first launch never shows the paywall, even when Remote Config asks for it.
        assertFalse(paywall in Screen.texts())
        finish()
        // finish() has just turned show_paywall_on_launch off, so it must be set again before the
        // second launch.
        remoteConfig.setDefaults(mapOf("show_paywall_on_launch" to true))
        start()
        assertTrue(Screen.texts().toString(), paywall in Screen.texts())
    }
}
