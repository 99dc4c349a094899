/*
 * Covers one branch that the screen tests never reach: a video picked by a user whose launch count
 * is above 1. That pick must start the download without opening the rating sheet.
 */
package dordeza.dwitch.app

import android.Manifest
import android.content.Context
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app branches of the merged library code that no screen test reaches. The rest are reached by
 * the screen tests (ComposeLambda's icons and time labels, CommandDispatcher's handlers, the
 * ResourceFactory module at start) or by nothing in the app (SwitchFunction, ActionHandler 2/3,
 * TransformLambda 26, p0_2 kind 4, the UMP callback, PayloadHolder.set).
 */
@RunWith(RobolectricTestRunner::class)
class MergedCodeTest {
    /** UiActionHandler kind 2: only early launches (count <= 1) open the rating sheet on a pick. */
    @Test
    fun videoPickedByReturningUserDownloadsWithoutTheRatingSheet() {
        val app = RuntimeEnvironment.getApplication() as Dwitch
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // commit() writes launch_count 2 synchronously before the activity starts. Because 2 is
        // above the limit of 1, the pick skips the rating sheet.
        app.getSharedPreferences("dwitch_preferences", Context.MODE_PRIVATE).edit().putInt("launch_count", 2).commit()
        Screen.start("https://www.twitch.tv/videos/1234567890")
        // Up to ten full settles, skipped once the 720p card shows, because the fetch finishes in
        // its own time.
        repeat(10) { if (!Screen.texts().contains("720p")) Screen.settle() }
        Screen.click("720p")
        // Exactly one work proves the pick enqueued the download, and the missing rate text proves
        // the sheet stayed closed.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("download_workers").get().size)
        assertFalse(Screen.texts().contains(app.getString(R.string.feedback_text_rate_app)))
    }
}
