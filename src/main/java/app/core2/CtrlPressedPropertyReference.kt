/*
 * Provides a property reference for isCtrlPressed, owned by k3.c_2 and unbound, whose get casts
 * its receiver to a Compose KeyEvent and reads the Ctrl state from the wrapped Android event;
 * instance is the shared copy.
 */
package app.core2

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference1Impl
import androidx.compose.ui.input.key.KeyEvent

internal class CtrlPressedPropertyReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(receiver, owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as KeyEvent).nativeKeyEvent.isCtrlPressed

    companion object {
        val instance = CtrlPressedPropertyReference(
            CallableReference.NO_RECEIVER,
            k3.c_2::class.java,
            "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
            1,
        )
    }
}
