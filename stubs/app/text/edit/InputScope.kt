// Stands in for Compose foundation's TextFieldPreparedSelection: the text and range a key action edits.
package app.text.edit

import app.text.input.TextState
import app.ui.lambdas.TextRange

class InputScope(
    @JvmField val snapshot: TextState,
    selection: TextRange,
    @JvmField var text: String,
    @JvmField val state: Any?,
) {
    @JvmField var range: TextRange = selection
}
