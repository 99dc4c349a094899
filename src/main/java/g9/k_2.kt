/*
 * Sets the system bars' light-appearance flags through WindowCompat when the effect starts. Both
 * flags are true when isDark is false, and false when it is true. Disposal does nothing, so the
 * flags stay as set.
 */
package g9

import android.view.View
import android.view.Window
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat

/** The system-bar effect: light status and navigation bar icons are used unless the app is in night mode. */
class k_2(private val isDark: Boolean, private val window: Window, private val view: View) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !isDark
        controller.isAppearanceLightNavigationBars = !isDark
        return (p1 as DisposableEffectScope).onDispose {}
    }
}
