// Stands in for foundation's KeyboardOptions constructor as compiled code calls it under a minified
// name: (keyboardType, imeAction, default mask), the two given by their Int values.
package app.core2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Unlisted codes become Text or Default rather than their own values; mask is ignored.
 */
fun m0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        3 -> KeyboardType.Number
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    },
    imeAction = when (imeAction) {
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    },
)
