// Minified Material3 SliderKt: b = Slider(value, onValueChange, modifier, valueRange, colors, interactionSource) in compiled form; the Boolean is the placeholder of a defaulted parameter (enabled stays true).
package ui.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import compose.callComposable

object f5_2 {
    @JvmStatic
    fun b(
        value: Float, onValueChange: Function1<Any?, Any?>, modifier: Modifier, defaultPlaceholder: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, colors: SliderColors, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int
    ) = callComposable(composer, 0) {
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            valueRange = valueRange,
            colors = colors,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        )
    }
}
