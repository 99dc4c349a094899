// Stand-in for a minified class of merged library functions (lifecycle-viewmodel-compose's viewModel(), ...).
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object a_2 {
    /** viewModel(modelClass, owner, key = null, factory, extras): the owner's instance of the class. */
    @JvmStatic
    fun C(
        modelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        return provider[modelClass]
    }

    /** WorkManager Data.fromByteArray */
    @JvmStatic
    fun m(bytes: ByteArray): androidx.work.Data = androidx.work.Data.fromByteArray(bytes)
}
