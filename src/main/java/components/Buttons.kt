/*
 * Shared button padding values and two thin wrappers that pass click, modifier, enabled state and
 * content padding straight to Material3, each showing its text as a single Text.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Horizontal padding of a button's content on compact widths. */
val ButtonHorizontalPadding: Dp = 24.dp

/** Horizontal padding of a button's content on wider layouts. */
val ButtonLargeHorizontalPadding: Dp = 48.dp

/** Vertical padding of a button's content. */
val ButtonVerticalPadding: Dp = 12.dp

/** The app's main call-to-action button: a Material3 elevated button holding one line of text. */
@Composable
fun ElevatedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
) {
    // Qualified because this file's own function is also named ElevatedButton and the Material3
    // one is not imported.
    androidx.compose.material3.ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        Text(text = text)
    }
}

/** The app's low-emphasis button: a Material3 text button holding one line of text. */
@Composable
fun TertiaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    enabled: Boolean = true,
) {
    // With no padding given, the text button's default padding from ButtonDefaults applies, not
    // the filled button's padding used above.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        Text(text = text)
    }
}
