// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its minified name.
package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import compose.callComposable

object LocalStoreOwner {
    fun current(composer: Composer): ViewModelStoreOwner? =
        callComposable(composer, 0) { LocalViewModelStoreOwner.current }
}
