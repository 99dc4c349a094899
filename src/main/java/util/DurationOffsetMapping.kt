package util

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Cursor mapping of DurationVisualTransformation: the digits typed (HHMMSS) against the text shown,
 * which has a colon after the 2nd and the 4th digit.
 */
class DurationOffsetMapping(val transformed: CharSequence, val transformation: VisualTransformation) : OffsetMapping {
    private val originalLength = transformed.count { it != ':' }

    override fun originalToTransformed(offset: Int): Int {
        val shifted = when {
            offset <= 2 -> offset
            offset <= 4 -> offset + 1
            else -> offset + 2
        }
        return shifted.coerceAtMost(transformed.length)
    }

    override fun transformedToOriginal(offset: Int): Int {
        val shifted = when {
            offset <= 2 -> offset
            offset <= 5 -> offset - 1
            else -> offset - 2
        }
        return shifted.coerceIn(0, originalLength)
    }
}
