// kotlinx.coroutines' CoroutineScope.coroutineContext under an invented name.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
