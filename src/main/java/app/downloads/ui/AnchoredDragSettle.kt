@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.downloads.ui

import androidx.compose.foundation.gestures.AnchoredDragScope
import c1.v_2
import ui.layout.f4_2
import androidx.compose.material3.SheetState
import ui.layout.c
import kotlin.jvm.internal.Ref

/**
 * Animates the offset of [state] from its current value to the position of [target]
 * in [value], forwarding each animation frame through [dragScope].
 */
suspend fun AnchoredDragSettle(
    dragScope: AnchoredDragScope,
    value: DraggableAnchors,
    target: Any?,
    state: v_2,
    initialVelocity: Float,
) {
    // positionOf gives NaN when target is not among the anchors, and then nothing animates.
    val position = value.positionOf(target)
    if (!java.lang.Float.isNaN(position)) {
        val current = Ref.FloatRef()
        val offset = state.e
        // A NaN offset is treated as 0, so the animation starts from the origin instead of from
        // NaN.
        current.element = if (java.lang.Float.isNaN(offset.h())) 0f else offset.h()
        val animate = f4_2(
            dragScope,
            current,
            1,
        )
        y0.d.c(
            current.element,
            position,
            initialVelocity,
            ((state.k as a1.j0_2).b as SheetState).c,
            animate,
        )
    }
}
