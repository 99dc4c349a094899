// Minified foundation BackgroundKt: b = Modifier.background(color as a packed Long, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable$default(interactionSource, onClick, mask): enabled, label and role at their defaults */
    @JvmStatic
    fun e(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onClick: () -> Unit, mask: Int): Modifier =
        if (interactionSource == null) modifier.clickable(onClick = onClick)
        else modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}
