// Stands in for a Compose snapshot-reading lambda: reads the motion duration scale of a coroutine scope.
package effects

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class ScopeReader(val kind: Int, val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
