package dordeza.dwitch.app

import android.Manifest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startBuildsTheGraphAndShowsHome() {
        val app = RuntimeEnvironment.getApplication() as Dwitch
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Screen.start()
        val texts = Screen.texts()
        assertNotNull(app.appStorage)
        assertNotNull(app.remoteConfig)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.app_name)))
    }
}
