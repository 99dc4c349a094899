// Stands in for material-ripple (not served): ripples draw nothing here, so a press shows no ripple.
package androidx.compose.material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

/** The ripple node behind Material3's ripple(): a node that draws nothing. */
fun createRippleModifierNode(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Dp,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlpha
): DelegatableNode = object : Modifier.Node() {}

/** The older ripple API: no indication is drawn. */
@Suppress("DEPRECATION_ERROR")
@Composable
fun rememberRipple(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified
): Indication = NoIndication

private object NoIndication : Indication
