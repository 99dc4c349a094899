// Minified members of Compose's MeasureScope (i0 = Dp.roundToPx, c0 = layout) and Measurable (w = measure with packed Constraints), served.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q3

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** roundToPx of a dp value */
fun MeasureScope.i0(dp: Float): Int = dp.dp.roundToPx()

/** layout(width, height, alignmentLines, placementBlock) */
fun MeasureScope.c0(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: (Placeable.PlacementScope) -> Unit,
): MeasureResult = layout(width, height, alignmentLines, placementBlock)

/** measure(constraints), the constraints as their packed value */
fun Measurable.w(constraints: Long): Placeable = measure(Constraints(constraints))
