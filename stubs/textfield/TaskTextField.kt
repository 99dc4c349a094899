// Stands in for Compose foundation text-field pieces that ResumableTask names: the cursor blinker, the field controller, node and state (selectionSource = the selection flow).
package textfield

import androidx.compose.runtime.MutableFloatState

class CursorBlinker(@JvmField val cursorAlpha: MutableFloatState) {
    @JvmField
    var blinking: Boolean = true
}

interface TextFieldController

interface TextFieldNode

interface TextFieldState {
    fun selectionSource(): Any?
}
