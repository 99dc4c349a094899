// Minified lifecycle ViewModelStore, and y0_2.b = CreationExtras.createSavedStateHandle().
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias b1_2 = ViewModelStore

object y0_2 {
    @JvmStatic
    fun b(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()
}
