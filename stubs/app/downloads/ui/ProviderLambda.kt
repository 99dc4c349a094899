// Stands in for a minified merged lambda class; kind 3 is a swipe-to-dismiss confirmValueChange: a settled value
// is always accepted, a dismiss hands (item, value) to the content callback and is accepted.
package app.downloads.ui

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.State

class ProviderLambda(
    @JvmField val kind: Int,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val itemState: State<*>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value != SwipeToDismissBoxValue.Settled) content(itemState.value, value)
        return true
    }
}
