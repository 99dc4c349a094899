/*
 * Wraps Material3's IconButton, choosing its colors from an optional content color and drawing one
 * Icon inside.
 */
package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button drawing [icon]; a null [contentColor] keeps the theme's color. */
@Composable
fun IconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    contentColor: Color?,
    modifier: Modifier = Modifier,
) {
    val colors = if (contentColor != null) {
        // Only the content color changes; the container and disabled colors keep their defaults.
        IconButtonDefaults.iconButtonColors(contentColor = contentColor)
    } else {
        IconButtonDefaults.iconButtonColors()
    }
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, colors = colors) {
        // No tint is set, so the Icon takes the content color the button provides.
        Icon(imageVector = icon, contentDescription = contentDescription)
    }
}
