// Stands in for Material3's anchored-drag frame lambda: each animation frame drags the scope to the new value and records it in the ref.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.layout

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

class f4_2(private val dragScope: AnchoredDragScope, private val current: Ref.FloatRef, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        dragScope.dragTo(value, velocity)
        current.element = value
    }
}
