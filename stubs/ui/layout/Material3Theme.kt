// Minified Material3 theme members filed under ui.layout: l6_2.a / a4_2.a the Typography and Shapes locals; fields by minified letter (declaration order).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.layout

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

object l6_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

object a4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = androidx.compose.material3.LocalShapes
}

val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

val Shapes.a get() = extraSmall
val Shapes.c get() = medium

// ColorScheme's colours as packed Color values (Long), by minified letter in declaration order.
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
