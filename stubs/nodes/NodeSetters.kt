// Stands in for ComposeUiNode.Companion (the layout node constructor and its setters) under an invented name: the fields of its minified stand-in s3.i_2, typed with ComposeUiNode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR", "UNCHECKED_CAST")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import s3.i_2

object NodeSetters {
    @JvmField
    val constructor: () -> ComposeUiNode = i_2.b as () -> ComposeUiNode

    @JvmField
    val setMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = i_2.e

    @JvmField
    val setLocals: (ComposeUiNode, CompositionLocalMap) -> Unit = i_2.d

    @JvmField
    val setKeyHash: (ComposeUiNode, Int) -> Unit = i_2.f

    @JvmField
    val setModifier: (ComposeUiNode, Modifier) -> Unit = i_2.c
}
