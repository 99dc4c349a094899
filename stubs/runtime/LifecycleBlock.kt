// The block repeatOnLifecycle runs each time the lifecycle reaches its state.
package runtime

import kotlinx.coroutines.CoroutineScope

typealias LifecycleBlock = suspend CoroutineScope.() -> Unit
