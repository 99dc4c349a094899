// Minified members of served Compose classes (KeyEvent, Measurable, Placeable, MeasureScope, Constraints, TextFieldValue, AnnotatedString, PressGestureScope) as the app.core2 callers name them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints

/** KeyEvent.nativeKeyEvent */
internal val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent

/** maxIntrinsicWidth */
internal fun Measurable.s(height: Int): Int = maxIntrinsicWidth(height)

/** measure, with the constraints in their packed form */
internal fun Measurable.w(constraints: Long): Placeable = measure(Constraints(constraints))

/** Placeable.width */
internal val Placeable.a: Int get() = width

/** Placeable.height */
internal val Placeable.b: Int get() = height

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

/** TextFieldValue.annotatedString */
internal val TextFieldValue.a: AnnotatedString get() = annotatedString

/** AnnotatedString.text */
internal val AnnotatedString.b: String get() = text

/** PressGestureScope.tryAwaitRelease */
internal suspend fun PressGestureScope.f(): Boolean = tryAwaitRelease()
