package dordeza.dwitch.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: mvn -q test -Dtest=Launch [-Dlink=URL]. Starts the app as Android
 * would (optionally with a link shared into it), prints what the screen shows, saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val controller = Screen.start(System.getProperty("link")?.takeIf { it.isNotEmpty() })
        val root = Screen.root(controller)
        println("Screen texts:")
        Screen.texts(root).forEach { println("  $it") }
        val file = File("target/screen.png")
        Screen.screenshot(root, file)
        println("Screenshot: ${file.absolutePath}")
    }
}
