/*
 * Exercises the premium flow in Robolectric: home's premium icon, the promotion sheet, and the
 * premium screen with its buy and restore buttons. Whether purchases succeed is set through
 * Purchases.setPaidForTest, and the stored premium state is read back from is_premium_user in
 * dwitch_preferences. Each test opens the screen through openPremium. end() clears the paid switch
 * and tears down the activity, so neither purchase state nor a pending frame reaches the next
 * test. The last test also builds a PremiumViewModel directly to check its ad state.
 */
package dordeza.dwitch.app

import android.Manifest
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.download.SharedPrefManager
import app.mireria.data.PremiumRepository
import app.mireria.ui.HomeEventShowAd
import app.mireria.ui.PremiumViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import dordeza.dwitch.app.ui.MainActivity
import dordeza.dwitch.app.ui.home.model.AdMobState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication() as Dwitch
    private fun s(id: Int) = app.getString(id)
    private fun premiumFlag() =
        app.getSharedPreferences("dwitch_preferences", Context.MODE_PRIVATE).getBoolean("is_premium_user", false)

    @Before fun grant() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private var controller: ActivityController<MainActivity>? = null

    /** Ends the activity, so no frame left pending leaks into the next test's UI dispatcher. */
    @After fun end() {
        // The paid switch is cleared first, so the next test starts unpaid even if this one
        // failed.
        Purchases.setPaidForTest(false)
        controller?.pause()?.stop()?.destroy()
        Screen.settle(2)
    }

    /** Clicks the n-th clickable node that shows no text anywhere beneath it (icon buttons). */
    private fun clickIcon(n: Int = 0) {
        // A node counts as labelled if it or any descendant has text or a content description, so
        // buttons with only an icon underneath remain.
        fun SemanticsNode.labelled(): Boolean = config.getOrNull(SemanticsProperties.Text) != null ||
            config.getOrNull(SemanticsProperties.ContentDescription) != null || children.any { it.labelled() }
        val icons = Screen.nodes().filter {
            // Nodes with SetText, the text fields, are left out, and n counts in the order that
            // Screen.nodes returns.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && !it.labelled()
        }
        icons[n].config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle()
    }

    /** Home's premium icon opens the promotion sheet, whose buy button opens the premium screen. */
    private fun openPremium() {
        controller = Screen.start()
        // On home, icon 0 is the premium icon. On the premium screen, the same call hits the close
        // icon.
        clickIcon(0)
        Screen.click(s(R.string.premium_plans_btn_buy_premium))
        Screen.settle()
    }

    @Test
    fun premiumScreenOpensFromHomeAndCloseReturns() {
        openPremium()
        val texts = Screen.texts()
        listOf(
            R.string.premium_plans_text_advantage, R.string.all_text_premium_advantage_remove_ads,
            R.string.premium_plans_btn_buy_premium, R.string.premium_plans_btn_restore_purchase,
        ).forEach { assertTrue(texts.toString(), texts.contains(s(it))) }
        clickIcon(0)
        val home = Screen.texts()
        assertTrue(home.toString(), home.contains(s(R.string.app_name)))
        assertFalse(home.toString(), home.contains(s(R.string.premium_plans_btn_restore_purchase)))
    }

    @Test
    fun unpaidBuyShowsTheStoreErrorAndUnpaidRestoreStoresNotPremium() {
        openPremium()
        Screen.click(s(R.string.premium_plans_btn_buy_premium))
        // While unpaid, buying fails and the store's refusal message is shown as a toast.
        assertEquals("The device or user is not allowed to make the purchase.", ShadowToast.getTextOfLatestToast())
        Screen.click(s(R.string.premium_plans_btn_restore_purchase))
        Screen.settle()
        val texts = Screen.texts()
        assertFalse(texts.toString(), texts.contains(s(R.string.premium_plans_text_premium_plan_purchased)))
        assertTrue(texts.toString(), texts.contains(s(R.string.premium_plans_btn_buy_premium)))
        // An unpaid restore leaves the screen on its buy state and stores false.
        assertFalse(premiumFlag())
    }

    @Test
    fun paidBuyShowsSuccessAndDismissReturns() {
        openPremium()
        // The paid switch is set after the screen is open, so only the purchase below is affected.
        Purchases.setPaidForTest(true)
        Screen.click(s(R.string.premium_plans_btn_buy_premium))
        Screen.settle()
        assertTrue(Screen.texts().toString(), Screen.texts().contains(s(R.string.premium_plans_text_premium_plan_purchased)))
        Screen.click(s(R.string.premium_plans_btn_dismiss))
        assertTrue(Screen.texts().contains(s(R.string.app_name)))
    }

    @Test
    fun paidRestoreStoresPremiumForHome() {
        openPremium()
        Purchases.setPaidForTest(true)
        Screen.click(s(R.string.premium_plans_btn_restore_purchase))
        // 100 rounds let the restore finish and its result reach the preferences before the flag
        // is read.
        Screen.settle(100)
        assertTrue(premiumFlag())
        assertTrue(Screen.texts().toString(), Screen.texts().contains(s(R.string.premium_plans_text_premium_plan_purchased)))
    }

    @Test
    fun paidCustomerSeesSuccessAtStartAndUnpaidInterstitialGetsNoFill() {
        // Set before the screen opens, so the screen shows the purchased state as soon as it
        // appears.
        Purchases.setPaidForTest(true)
        openPremium()
        assertTrue(Screen.texts().toString(), Screen.texts().contains(s(R.string.premium_plans_text_premium_plan_purchased)))
        val vm = PremiumViewModel(app, PremiumRepository(SharedPrefManager(app)), FirebaseAnalytics.getInstance(app))
        vm.handleEvent(HomeEventShowAd)
        // Handling HomeEventShowAd leaves adMobState at AdFailedToLoad by the time the state is
        // read.
        assertEquals(AdMobState.AdFailedToLoad, vm.state.value.adMobState)
    }
}
