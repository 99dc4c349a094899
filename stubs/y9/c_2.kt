// androidx.savedstate's SavedStateProvider (served) as minified: a = saveState.
package y9

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

interface c_2 : SavedStateRegistry.SavedStateProvider {
    fun a(): Bundle = saveState()
}
