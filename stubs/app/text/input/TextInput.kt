// Stands in for Compose's CommitTextCommand and TextFieldValue (text with its selection).
package app.text.input

import app.ui.lambdas.TextRange

class TextInput(@JvmField val text: String, @JvmField val newCursorPosition: Int)

class TextState(@JvmField val text: String, @JvmField val selection: TextRange) {
    /**
     * copy ignores mask, so text and selection always come from the arguments, while in Kotlin's
     * copy$default a set bit 1 or 2 keeps the receiver's own text or selection.
     */
    companion object {
        /** TextFieldValue.copy$default: [mask] 4 keeps the composition. */
        @JvmStatic
        fun copy(state: TextState, text: String, selection: TextRange, mask: Int): TextState = TextState(text, selection)
    }
}
