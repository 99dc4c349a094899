// Minified foundation-layout window-insets padding modifier factory (a composed modifier); kind 2 pads for the system bars.
package g1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.callComposable

class g1_2(@JvmField val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var insets: WindowInsets? = null
        callComposable(composer, 0) { insets = WindowInsets.systemBars }
        return modifier.windowInsetsPadding(insets!!)
    }
}
