// Minified Compose LayoutModifier as implemented by app code: measure handed on to e(scope, measurable, packed constraints).
package q3

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

interface b0_2 : LayoutModifier {
    fun e(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        e(this, measurable, app.core2.packed(constraints))
}
