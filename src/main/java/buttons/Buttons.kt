/*
 * Wraps a Material3 TextButton whose only content is one Text, and sends clicks straight to
 * onClick.
 */
package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A dialog's text button labelled [text]; null [modifier] and [style] take the defaults. */
@Composable
fun dialogButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    text: String,
    style: TextStyle?,
) {
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
        // Without a style, Text uses the local text style that the TextButton provides around its
        // content.
        if (style != null) Text(text = text, style = style) else Text(text = text)
    }
}
