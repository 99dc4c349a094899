// Material3 Typography's composition local under an invented name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.layout

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

object TextStylesLocal {
    @JvmField
    val current: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
