// Stands in for Compose's stringResource(id) called in compiled form with a composer.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import compose.callComposable

object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String {
        var result = ""
        callComposable(composer, 0) { result = stringResource(id) }
        return result
    }
}
