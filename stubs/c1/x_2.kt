// Minified Compose foundation BringIntoViewSpec defaults: x_2.c = the default spec, a0_2.b = the pivot spec used on TV.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c1

import androidx.compose.foundation.gestures.BringIntoViewSpec

object x_2 {
    @JvmField
    val c: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}

object a0_2 {
    @JvmField
    val b: BringIntoViewSpec = androidx.compose.foundation.gestures.PivotBringIntoViewSpec
}
