// Stands in for lifecycle's InitializerViewModelFactoryBuilder in compiled form: a = addInitializer, b = build.
package jb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class n_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(modelClass: KClass<*>, initializer: (Any?) -> Any?) {
        builder.addInitializer(modelClass as KClass<ViewModel>) { initializer(this) as ViewModel }
    }

    fun b(): ViewModelProvider.Factory = builder.build()
}
