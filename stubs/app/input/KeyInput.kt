// Stands in for Compose UI's KeyEvent wrapper (an android KeyEvent) and its type helper (KeyEventType).
package app.input

import android.view.KeyEvent

class KeyEventWrapper(@JvmField val event: KeyEvent)

object KeyEvents {
    /** Compose's KeyEventType: 1 = KeyUp, 2 = KeyDown, 0 = Unknown. */
    @JvmStatic
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
