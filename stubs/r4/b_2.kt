// Minified Compose ConstraintsKt (served): i = Constraints.offset(horizontal, vertical) on packed values; Constraints.a = the packed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object b_2 {
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
}

/** The packed value (internal in Compose) */
val Constraints.a: Long get() = value
