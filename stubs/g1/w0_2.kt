// Stands in for foundation-layout's RowScopeInstance under a minified name: a = Modifier.weight(1f, fill = true).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g1

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

object w0_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1.0f, true))
}
