/*
 * Formats raw digit input for display in DurationInputs and returns the formatted text with a
 * DurationOffsetMapping built from it.
 */
package vallavan

import util.DurationOffsetMapping
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.TransformedText

// Inserts colons so the typed digits read as HH:MM:SS
class DurationVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var sequence: CharSequence = text
        val raw = text.text
        val length = raw.length

        // Text under three characters passes through unchanged. "1234" becomes "12:34" and
        // "123456" becomes "12:34:56". "1234567" gives "12:34:567", which take(8) cuts to
        // "12:34:56".
        if (length < 0 || length >= 3) {
            sequence = if (length in 3..4) {
                text.subSequence(0, 2).text + ":" + text.subSequence(2, raw.length).text
            } else {
                (text.subSequence(0, 2).text + ":" + text.subSequence(2, 4).text + ":" +
                        text.subSequence(4, raw.length).text).take(8)
            }
        }

        return TransformedText(
            AnnotatedString(sequence.toString()),
            DurationOffsetMapping(sequence, this)
        )
    }
}
