// Minified Material3 IconButtonKt: i = IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form; a set $default bit keeps that parameter's default.
// Merged into the same class: d = Card(modifier, content) with the other parameters at their defaults; s = MaterialTheme.colorScheme.
package ui.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import compose.callComposable

object o3_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int
    ) = callComposable(composer, 0) {
        IconButton(
            onClick = { onClick() },
            modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = if (mask and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (mask and 16 != 0) null else interactionSource,
        ) {
            (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }

    /** Card(modifier, content); shape, colors and elevation keep their defaults (set in mask) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, mask: Int
    ) = callComposable(composer, 0) {
        // shape, colors and elevation are ignored even when their mask bits are clear, so Card
        // always uses its defaults for them.
        Card(modifier = modifier ?: Modifier) {
            compose.FunctionCalls.invoke3(content, this, currentComposer, 0)
        }
    }

    /** MaterialTheme.colorScheme */
    @JvmStatic
    fun s(composer: Composer): ColorScheme = callComposable(composer, 0) { MaterialTheme.colorScheme }

    /** The play button drawn over a thumbnail: an IconButton with the PlayArrow icon (onClick, modifier, …) in compiled form. */
    @JvmStatic
    fun g(onClick: () -> Unit, modifier: Modifier, flag: Boolean, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // flag, colors and interactionSource are dropped, so the button always takes
            // IconButton's defaults for them.
            IconButton(onClick = onClick, modifier = modifier) {
                androidx.compose.material3.Icon(Icons.Rounded.PlayArrow, contentDescription = null)
            }
        }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) in compiled form; a set $default bit keeps that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = callComposable(composer, 0) {
        androidx.compose.material3.TextButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.textShape,
            colors = colors ?: androidx.compose.material3.ButtonDefaults.textButtonColors(),
            elevation = elevation,
        ) {
            compose.FunctionCalls.invoke3(content, this, currentComposer, 0)
        }
    }
}
