// Minified ComposeUiNode.Companion: the layout node constructor (b) and its setters (c modifier, d locals, e measure policy, f key hash); ComposeUiNode is internal, so the node is typed Any here.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package s3

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object i_2 {
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    @JvmField
    val c: (Any, Modifier) -> Unit = ComposeUiNode.SetModifier as (Any, Modifier) -> Unit

    @JvmField
    val d: (Any, CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as (Any, CompositionLocalMap) -> Unit

    @JvmField
    val e: (Any, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as (Any, MeasurePolicy) -> Unit

    @JvmField
    val f: (Any, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as (Any, Int) -> Unit
}
