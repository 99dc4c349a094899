// Stands in for foundation-layout's Box measure policy for an alignment (maybeCachedBoxMeasurePolicy): g1.m_2.d under an invented name.

package box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import g1.m_2

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        m_2.d(alignment, propagateMinConstraints)
}
