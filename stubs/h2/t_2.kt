// Minified Compose runtime error helpers: t_2.d = composeRuntimeError; e1_2(value) = mutableIntStateOf(value).
package h2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object t_2 {
    /**
     * Throws a plain IllegalStateException; Compose throws its ComposeRuntimeError subclass.
     */
    @JvmStatic
    fun d(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). Please report to Google or use https://goo.gle/compose-feedback")
}

fun e1_2(value: Int): MutableIntState = mutableIntStateOf(value)
