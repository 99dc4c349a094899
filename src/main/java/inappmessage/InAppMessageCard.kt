/*
 * Draws a remote message as an elevated card with optional parts. The heading appears only for a
 * non-blank type, and the button only when both its text and the URL are non-blank. The click path
 * logs first and then passes the URL string to onClick.
 */
package inappmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import compose.callComposable

/**
 * The in-app message that remote config asks for (compiled form): its type as a heading, the
 * description, and a button that logs "clicked_inapp_message_<type>" and hands the message's URL to
 * [onClick].
 */
fun InAppMessageCard(
    modifier: Modifier,
    type: String,
    description: String,
    buttonText: String,
    url: String,
    onLogEvent: (String) -> Unit,
    onClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) = callComposable(composer, 0) {
    ElevatedCard(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (type.isNotBlank()) {
                Text(text = type, style = MaterialTheme.typography.titleSmall)
            }
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
            // A message that has button text but no URL, or a URL but no button text, shows no
            // button at all.
            if (buttonText.isNotBlank() && url.isNotBlank()) {
                Row {
                    // The event name embeds type as given, so type update logs
                    // clicked_inapp_message_update, and an empty type logs clicked_inapp_message_
                    // alone.
                    TextButton(onClick = {
                        onLogEvent("clicked_inapp_message_$type")
                        onClick(url)
                    }) {
                        Text(text = buttonText)
                    }
                }
            }
        }
    }
}
