// Stand-ins for a composition local of two insets values and the screen description built from it (library internals in the app's coroutine package).
package app.coroutine

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

class Insets(@JvmField val primary: Any?, @JvmField val secondary: Any?)

@JvmField
val LocalInsets: ProvidableCompositionLocal<Insets?> = staticCompositionLocalOf { null }

class ScreenInfo(@JvmField val context: Context, @JvmField val density: Density, @JvmField val primary: Any?, @JvmField val secondary: Any?)

class IntWrapper(@JvmField val value: Int)

/** The descriptor of one JSON element kind, built on first use. */
class DescriptorBlock(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = zn.a_2("kotlinx.serialization.json.JsonElement#$kind")
}
