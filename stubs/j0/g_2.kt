// Stands in for androidx.savedstate's Recreator.SavedStateProvider: b = the class names to recreate.
package j0

import android.os.Bundle

/**
 * Unlike Recreator's provider, it never registers itself.
 */
class g_2(@JvmField val registry: Any?) : y9.c_2 {
    @JvmField
    val b: Any = LinkedHashSet<String>()

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle = Bundle().apply {
        putStringArrayList("classes_to_restore", ArrayList(b as LinkedHashSet<String>))
    }
}
