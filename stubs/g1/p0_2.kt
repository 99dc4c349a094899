// Minified member of foundation-layout PaddingValues: d = calculateTopPadding() as a plain dp float.
package g1

import androidx.compose.foundation.layout.PaddingValues

/** calculateTopPadding(), in dp */
fun PaddingValues.d(): Float = calculateTopPadding().value
