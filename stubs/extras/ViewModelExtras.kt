// Stand-ins for lifecycle's CreationExtras and CreationExtras.Empty under their minified names.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

typealias ViewModelExtras = CreationExtras

object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
