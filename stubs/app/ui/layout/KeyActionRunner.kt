// Stands in for Compose foundation's key-command runner: applies a bound key action to the prepared selection.
package app.ui.layout

import app.core2.KeyBinding
import app.core2.KeyInputHandler
import app.text.edit.InputScope
import kotlin.jvm.internal.Ref

class KeyActionRunner(val binding: KeyBinding, val handler: KeyInputHandler, val done: Ref.BooleanRef, val kind: Int) :
    (InputScope) -> Unit {
    override fun invoke(scope: InputScope) {
        done.element = binding.action(scope)
    }
}
