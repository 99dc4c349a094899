/*
 * Switches on kind: 18 builds a disposable effect bound to a lifecycle, and any other kind builds
 * a SurfaceView, with first cast to Lifecycle or to Context to match.
 */
package kd

import android.content.Context
import android.view.SurfaceView
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Player

/**
 * Two player lambdas by kind. 18 is the lifecycle effect: the player pauses when the screen's
 * lifecycle pauses, and on dispose the observer is removed and the player released. 19 is the
 * video view factory: a SurfaceView that the player draws its video on.
 */
class b_2(private val kind: Int, private val first: Any, private val player: Player) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 18) {
        val lifecycle = first as Lifecycle
        // Only ON_PAUSE is handled, so playback does not restart when the lifecycle resumes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.pause()
        }
        lifecycle.addObserver(observer)
        (p1 as DisposableEffectScope).onDispose {
            lifecycle.removeObserver(observer)
            // A released player cannot be used again, so once this effect leaves composition its
            // playback has ended for good.
            player.release()
        }
    } else {
        SurfaceView(first as Context).also { player.setVideoSurfaceView(it) }
    }
}
