// Minified Material3 SliderDefaults: e = the default slider colors of a color scheme.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.layout

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults

object r4_2 {
    @JvmStatic
    fun e(colorScheme: ColorScheme): SliderColors = with(SliderDefaults) { colorScheme.defaultSliderColors }
}
