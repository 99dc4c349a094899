// Stands in for Compose's IntRect.toAndroidRect (served).
package layout

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object RectConversions {
    @JvmStatic
    fun toRect(bounds: IntRect): Rect = bounds.toAndroidRect()
}
