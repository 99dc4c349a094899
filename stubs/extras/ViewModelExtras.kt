// Stands in for lifecycle's CreationExtras.Empty (u6.a_2.b) under an invented name.
package extras

import androidx.lifecycle.viewmodel.CreationExtras
import u6.a_2

object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = a_2.b
}
