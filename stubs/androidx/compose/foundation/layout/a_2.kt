// Minified foundation-layout BoxScopeInstance: a.a = align(modifier, alignment).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField
    val a: BoxScopeAlign = BoxScopeAlign

    object BoxScopeAlign {
        /** BoxScope.align */
        @JvmStatic
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
