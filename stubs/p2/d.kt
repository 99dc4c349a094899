// Minified ComposableLambdaKt: d = rememberComposableLambda(key, tracked = true, block), handing on to the runtime's composableLambda.
package p2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object d {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
