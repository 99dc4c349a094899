// Stands in for a Material3 popup (tooltip) anchor: show(onDismiss, position provider, packed offset, layout direction).
package ui.layout

import androidx.compose.ui.unit.LayoutDirection

class PopupPosition(@JvmField val packedOffset: Long)

interface PopupAnchor {
    fun show(onDismiss: () -> Any?, position: PopupPosition, packedValue: Long, layoutDirection: LayoutDirection)
}
