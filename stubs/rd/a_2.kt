// Stands in for lifecycle's ViewModelProviderImpl (internal): d = getViewModel(class, key), handing on to the served ViewModelProvider.
package rd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class a_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    fun <T : ViewModel> d(modelClass: KClass<T>, key: String): T = provider[key, modelClass]
}
