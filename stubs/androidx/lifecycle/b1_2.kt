// Minified lifecycle helper: y0_2.b = CreationExtras.createSavedStateHandle().
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object y0_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
