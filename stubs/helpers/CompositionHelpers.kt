// Stands in for the compiled form of Updater.set(compositeKeyHash, SetCompositeKeyHash) once a change is known.
package helpers

import androidx.compose.runtime.Composer

object CompositionHelpers {
    @JvmStatic
    fun <T> updateKeyHash(rememberedHash: Int, composer: Composer, keyHash: Int, applier: (T, Int) -> Unit) {
        composer.updateRememberedValue(rememberedHash)
        composer.apply<Int, T>(keyHash) { v -> applier(this, v) }
    }
}
