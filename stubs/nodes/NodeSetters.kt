// Stands in for ComposeUiNode.Companion (the layout node constructor and its setters) under an invented name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField
    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocals: (ComposeUiNode, CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val setModifier: (ComposeUiNode, Modifier) -> Unit = ComposeUiNode.SetModifier
}
