// Minified members of served Compose classes (Measurable, MeasureScope, Constraints, PressGestureScope) as the app.core2 callers name them, with constraints in their packed form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** measure, with the constraints in their packed form */
internal fun Measurable.w(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.layout */
internal fun MeasureScope.c0(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: (Placeable.PlacementScope) -> Unit,
): MeasureResult = layout(width, height, alignmentLines) { placementBlock(this) }

/** Constraints.maxHeight of packed constraints */
internal fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.maxWidth of packed constraints */
internal fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.copy with default mask (bit set = keep the current value), packed */
internal fun Constraints.Companion.a(
    constraints: Long,
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    mask: Int,
): Long {
    val current = Constraints(constraints)
    return current.copy(
        if (mask and 1 != 0) current.minWidth else minWidth,
        if (mask and 2 != 0) current.maxWidth else maxWidth,
        if (mask and 4 != 0) current.minHeight else minHeight,
        if (mask and 8 != 0) current.maxHeight else maxHeight,
    ).value
}

/** Constraints in their packed form */
internal fun packed(constraints: Constraints): Long = constraints.value

/** PressGestureScope.tryAwaitRelease */
internal suspend fun PressGestureScope.f(): Boolean = tryAwaitRelease()
