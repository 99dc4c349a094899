/*
 * Drives MainActivity under Robolectric for host tests. start first prepares state that lives for
 * the whole process: the local API server, paused choreographer frames, the MediaStore provider,
 * the flags of Compose's frame dispatcher and WorkManager's singletons; it then launches the
 * activity and settles. settle advances the main looper's clock in 50 ms steps and sleeps real
 * time between them. roots, nodes and texts read the window views and their unmerged semantics
 * trees, and click and type act on those nodes and settle again. Each test must end with finish,
 * so that no pending frame stays behind in the dispatcher the tests share.
 */
package dordeza.dwitch.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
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
import kotlin.coroutines.ContinuationInterceptor

/** The host's part: starts MainActivity (optionally as another app's share sheet does, or with the given intent), lets the UI settle, reads it. */
object Screen {
    /** The API's local stand-in, started once; the app finds it through the setting dwitch.api.url. */
    val api: DwitchApiServer by lazy {
        // Starting the server sets the system property, so it has to happen before any activity
        // reads that property, which is why start touches api first; the server is given the
        // target/media folder.
        DwitchApiServer(File("target/media")).start().also { System.setProperty("dwitch.api.url", it.baseUrl) }
    }

    fun start(
        sharedLink: String? = null,
        intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java),
    ): ActivityController<MainActivity> {
        // Reads the lazy property only to force the server to start and the property to be set
        // before MainActivity is built.
        api
        // Frames wait for the clock, so that endless animations (spinners) don't spin the looper forever.
        ShadowChoreographer.setPaused(true)
        // While frames are paused, each one waits until the looper clock has moved past this
        // delay, and settle is what advances that clock.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // Compose's main dispatcher outlives each test, but not the frames that it had asked for:
        // an earlier test's pending frame would keep it waiting forever.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Holds the dispatcher's lock field while writing, so the two flags change together for
        // any code that synchronizes on that lock.
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
                // Setting both flags to false lets the dispatcher schedule afresh instead of
                // waiting on a frame that an earlier test asked for.
                AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }
        // WorkManager keeps one instance per process: each test's new app gets its own.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Nulling both static fields drops the instance of the earlier test's application.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        if (sharedLink != null) {
            // Turns the intent into a plain-text ACTION_SEND that carries the link in EXTRA_TEXT;
            // an intent the caller passes in is changed in place.
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedLink)
        }
        // setup runs create, start, postCreate, resume and visible in that order; the settle after
        // it lets the first composition and its loads run.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Runs the main looper (frames, coroutines) for a while, giving background threads time too. */
    fun settle(rounds: Int = 40) {
        // With the default 40 rounds, this advances the looper clock by 2 s and sleeps about 0.8 s
        // of real time.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep lets other threads make progress, because idleFor only runs the main
            // looper on its simulated clock.
            Thread.sleep(20)
        }
    }

    /**
     * Ends the activity and runs its last frames: Compose's frame dispatcher is shared by the tests of a
     * JVM, and a frame still pending when a test ends (a spinner, a sheet moving) would never run, so
     * that no later test recomposes.
     */
    fun finish(controller: ActivityController<MainActivity>) {
        // Takes the activity through pause, stop and destroy in the order a real teardown would.
        controller.pause().stop().destroy()
        // Two rounds advance the looper by 100 ms, so that frames queued during teardown get to
        // run.
        settle(2)
    }

    /** The root views of the app's windows, bottom first: the activity, then dialogs and sheets. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // mViews is a private list of every added root view, in the order they were added, which
        // is what makes the result bottom first; it has no public accessor.
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        // Windows of earlier tests' apps stay registered: only this app's count.
        val app = RuntimeEnvironment.getApplication()
        // Compares by identity with this test's application, so a window left by an earlier test's
        // app, whose application context differs, is dropped.
        return (views.get(global) as List<View>).filter { it.context.applicationContext === app }
    }

    /** Every semantics node of the app's windows, in tree order. */
    fun nodes(roots: List<View> = roots()): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        // Depth-first pre-order: a node is added before its children, so a parent always comes
        // before them in the list.
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            // Unmerged nodes keep each Text apart from the clickable that contains it. Because
            // AndroidComposeView is also a ViewGroup, the walk goes on into its child views too.
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        roots.forEach(::find)
        return out
    }

    /**
     * Every case is an exact match: a Text entry equal to the label, a content description equal
     * to it, or editable text equal to it. A partial match never counts.
     */
    private fun SemanticsNode.shows(label: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            config.getOrNull(SemanticsProperties.EditableText)?.text == label

    /** Clicks the clickable node that shows the label (text or content description), then settles. */
    fun click(label: String) {
        // Takes the first match in tree order, so a label shown both on the activity and in a
        // dialog above it resolves to the activity's node. The error message lists every text on
        // screen.
        val node = nodes().firstOrNull { it.shows(label) } ?: error("Nothing shows \"$label\": ${texts()}")
        var target: SemanticsNode? = node
        // Climbs to the nearest ancestor that has an OnClick action, because a Text usually sits
        // inside the clickable node rather than being clickable itself. If it reaches the root
        // without finding one, target is left null.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        // Throws IllegalStateException when no ancestor has the action or when the action's lambda
        // is null.
        checkNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "\"$label\" is not clickable" }.invoke()
        settle()
    }

    /** Types into the n-th text field of the screen, then settles. */
    fun type(text: String, field: Int = 0) {
        // Counts only nodes that offer SetText, in tree order: field 1 is the second such field,
        // and an index past the end throws IndexOutOfBoundsException.
        val node = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        // SetText replaces the field's whole text rather than appending to it; a null action
        // lambda throws here.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** The texts, editable texts and content descriptions that the screen shows, in tree order. */
    fun texts(roots: List<View> = roots()): List<String> = nodes(roots).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
    }

    fun screenshot(file: File, roots: List<View> = roots()) {
        // The bitmap takes the first root's size, raised to at least 1×1 because createBitmap
        // rejects a zero size. An empty roots list throws here, and later roots that are larger
        // get clipped.
        val bitmap = Bitmap.createBitmap(roots[0].width.coerceAtLeast(1), roots[0].height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws each root in turn at the canvas origin, so dialogs and sheets land over the
        // activity without being offset to their window position.
        roots.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        // PNG is lossless, so compress ignores the quality value of 100.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
