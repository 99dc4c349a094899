// Stands in for Compose's Updater.set (apply a setter to the current node when the value changed).
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun <T, V> set(block: (T, V) -> Unit, composer: Composer, value: V) = h2.b_2.v(block, composer, value)
}
