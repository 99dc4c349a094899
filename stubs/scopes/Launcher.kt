// Stands in for kotlinx.coroutines' launch$default (served): null context and start take the defaults; hands on to nn.v_2.x.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object Launcher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
    ): Job = nn.v_2.x(scope, context, start, block as (Any?, Any?) -> Any?, mask)
}
