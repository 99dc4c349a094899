// Stands in for Compose saveable internals under the app's lambda package: a saved state value (State<Any?>), the auto saver and the saved marker.
package app.ui.lambdas

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField
    val defaultSaver: Saver<Any?, Any> = autoSaver()
}

class SavedMarker
