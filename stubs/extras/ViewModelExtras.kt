// Stand-ins for lifecycle's CreationExtras and CreationExtras.Empty (u6.a_2.b) under invented names.
package extras

import androidx.lifecycle.viewmodel.CreationExtras
import u6.a_2

typealias ViewModelExtras = CreationExtras

object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = a_2.b
}
