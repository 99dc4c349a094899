/*
 * Entry point run by hand, not an assertion test. It reads the link and notifications system
 * properties, starts the app, settles 100 rounds, prints every text and writes a screenshot.
 * GraphicsMode NATIVE makes Robolectric render real pixels, which the PNG needs.
 */
package dordeza.dwitch.app

import android.Manifest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: mvn -q test -Dtest=Launch [-Dlink=URL] [-Dnotifications=allowed].
 * Starts the app as Android would (optionally with a link shared into it, and with the notification
 * permission already allowed), prints what the screen shows, saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        if (System.getProperty("notifications") == "allowed") {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        // An empty -Dlink= counts as no link, because takeIf turns it into null.
        Screen.start(System.getProperty("link")?.takeIf { it.isNotEmpty() })
        Screen.settle(100)
        println("Screen texts:")
        Screen.texts().forEach { println("  $it") }
        val file = File("target/screen.png")
        Screen.screenshot(file)
        println("Screenshot: ${file.absolutePath}")
    }
}
