// Stands in for Compose's RememberSaveableKt under a minified name: c = rememberSaveable(inputs, init),
// d = rememberSaveable(inputs, saver, init).
package q2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import compose.callComposable

object m_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        callComposable(composer, 0) { rememberSaveable(*inputs) { init()!! } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        callComposable(composer, 0) {
            rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>) { init()!! }
        }
}
