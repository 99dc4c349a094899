// Stands in for a minified merged lambda class; kind 6 is the save half of the SwipeToDismissBoxState saver
// (SaverScope, state) -> the state's current value.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.getters

import androidx.compose.material3.SwipeToDismissBoxState

class ItemKeyHolder(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? = (state as SwipeToDismissBoxState).currentValue
}
