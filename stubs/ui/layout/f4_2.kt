// Stands in for Material3's anchored-drag frame lambda: each animation frame drags the scope to the new value and records it in the ref.
package ui.layout

import app.downloads.ui.EndDurationEvent
import kotlin.jvm.internal.Ref

class f4_2(private val dragScope: EndDurationEvent, private val current: Ref.FloatRef, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        dragScope.dragTo(value, velocity)
        current.element = value
    }
}
