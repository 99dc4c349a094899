// Stands in for a minified merged lambda class; kind 5 is the restore half of the SwipeToDismissBoxState saver:
// a saved value becomes a new state with the same density, confirmValueChange and threshold.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.ui.keys

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

class KeyActionRunner(
    @JvmField val density: Density,
    @JvmField val confirmValueChange: Function1<Any?, Any?>,
    @JvmField val positionalThreshold: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = SwipeToDismissBoxState(
        saved as SwipeToDismissBoxValue,
        density,
        { confirmValueChange(it) as Boolean },
        { positionalThreshold(it) as Float }
    )
}
