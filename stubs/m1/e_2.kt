// Minified foundation RoundedCornerShapeKt: a = CircleShape.
package m1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape
}
