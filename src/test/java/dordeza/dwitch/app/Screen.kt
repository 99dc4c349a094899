package dordeza.dwitch.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dordeza.dwitch.app.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import mediastore.MediaStoreStandIn
import server.DwitchApiServer
import java.io.File
import java.time.Duration

/** The host's part: starts MainActivity (optionally as another app's share sheet does), lets the UI settle, reads it. */
object Screen {
    /** The API's local stand-in, started once; the app finds it through the setting dwitch.api.url. */
    val api: DwitchApiServer by lazy {
        DwitchApiServer(File("target/media")).start().also { System.setProperty("dwitch.api.url", it.baseUrl) }
    }

    fun start(sharedLink: String? = null): ActivityController<MainActivity> {
        api
        // Frames wait for the clock, so that endless animations (spinners) don't spin the looper forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        if (sharedLink != null) {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedLink)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Runs the main looper (frames, coroutines) for a while, giving background threads time too. */
    fun settle(rounds: Int = 40) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The root views of the app's windows, bottom first: the activity, then dialogs and sheets. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global) as List<View>)
    }

    /** The texts, editable texts and content descriptions that the screen shows, in tree order. */
    fun texts(roots: List<View> = roots()): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("[$it]") }
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        roots.forEach(::find)
        return out
    }

    fun screenshot(file: File, roots: List<View> = roots()) {
        val bitmap = Bitmap.createBitmap(roots[0].width.coerceAtLeast(1), roots[0].height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
