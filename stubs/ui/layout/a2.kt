// Stands in for a minified merged lambda class; kind 2 builds a SwipeToDismissBoxState (rememberSaveable's init).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.unit.Density

class a2(
    @JvmField val initialValue: SwipeToDismissBoxValue,
    @JvmField val density: Density,
    @JvmField val confirmValueChange: Function1<Any?, Any?>,
    @JvmField val positionalThreshold: Function1<Any?, Any?>,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * kind is ignored here: every call builds a SwipeToDismissBoxState, whatever kind holds.
     */
    override fun invoke(): Any? = SwipeToDismissBoxState(
        initialValue,
        density,
        { confirmValueChange(it) as Boolean },
        { positionalThreshold(it) as Float }
    )
}
