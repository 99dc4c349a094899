// Minified foundation-layout BoxKt: d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object m_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content, in compiled form */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        compose.callComposable(composer, 0) { androidx.compose.foundation.layout.Box(modifier) }
}
