// Stands in for Compose UI platform pieces that ResumableTask names: AnimationPolicy.KEY = MotionDurationScale.Key, the text-input host and scope, a state receiver, the view composition-context lookup and the lifecycle binding of a node.
package platform

import android.view.View
import androidx.compose.ui.MotionDurationScale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AnimationPolicy {
    @JvmField
    val KEY: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}

interface PlatformTextInputScope

interface StateReceiver {
    fun receive(value: Any?)
}

interface TextInputHost {
    interface Service {
        fun startInput()
    }

    class Registry(@JvmField val service: Service) {
        @JvmField
        val activeSession = AtomicReference<Any?>(null)
    }

    val registry: Registry
}

object ViewCompositionContexts {
    /** The composition context stored in the view's tag, as Compose's WindowRecomposer stores it. */
    @JvmStatic
    fun getCompositionContext(view: View): Any? =
        view.getTag(androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context)
}

object LifecycleBindings {
    /** Keeps the node bound until cancelled. */
    @JvmStatic
    fun bindToLifecycle(node: Any?, owner: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { kotlinx.coroutines.awaitCancellation() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
