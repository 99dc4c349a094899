// Material3 Typography's composition local under an invented name; titleStyle is the style app titles use (titleLarge).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.layout

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

val Typography.titleStyle: TextStyle get() = titleLarge

object TextStylesLocal {
    @JvmField
    val current: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}
