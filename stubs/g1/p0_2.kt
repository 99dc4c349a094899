// Minified foundation-layout PaddingValues, with d = calculateTopPadding() as a plain dp float.
package g1

import androidx.compose.foundation.layout.PaddingValues

typealias p0_2 = PaddingValues

/** calculateTopPadding(), in dp */
fun PaddingValues.d(): Float = calculateTopPadding().value
