// Minified Compose TextUnitKt: n/o = .sp for a Double/Int, as the packed TextUnit value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package sm

import androidx.compose.ui.unit.sp

object f_2 {
    @JvmStatic
    fun n(value: Double): Long = value.sp.packedValue

    @JvmStatic
    fun o(value: Int): Long = value.sp.packedValue
}
