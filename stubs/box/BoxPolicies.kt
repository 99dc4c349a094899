// Stands in for foundation-layout's Box measure policy for an alignment (maybeCachedBoxMeasurePolicy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
