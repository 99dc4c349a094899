// Stands in for kotlinx.coroutines.CoroutineScope (served) under an invented name; hands on to it.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

typealias CoroutineScopeHolder = CoroutineScope

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext
