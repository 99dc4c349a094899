// Stands in for Compose foundation's TextFieldKeyInput: state, key bindings and callbacks of a text field's key handling.
package app.core2

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.text.edit.InputScope
import app.text.input.TextState
import app.ui.lambdas.TextRange

/** The dead (combining accent) key waiting for the next key. */
class DeadKeys {
    @JvmField var pending: Int? = null
}

/** A bound key action; it answers whether the key was consumed. */
class KeyBinding(@JvmField val repeatable: Boolean, @JvmField val action: (InputScope) -> Boolean)

fun interface KeyBindings {
    fun find(event: KeyEvent): KeyBinding?
}

class TextEditor(private val state: () -> TextState) {
    fun text(): String = state().text
}

class EditHistory {
    @JvmField var dirty = false
}

class KeyInputHandler(
    @JvmField val snapshot: TextState,
    @JvmField val bindings: KeyBindings,
    @JvmField val forwardAll: Boolean,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val out: (List<Any?>) -> Unit,
    @JvmField val history: EditHistory?,
) {
    @JvmField val keyState: MutableState<Any?> = mutableStateOf(null)
    @JvmField val deadKeys = DeadKeys()
    @JvmField val selection: TextRange = snapshot.selection
    @JvmField val editor = TextEditor { snapshot }
}
