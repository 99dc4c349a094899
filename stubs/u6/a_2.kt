// Minified lifecycle CreationExtras.Empty (served).
package u6

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
