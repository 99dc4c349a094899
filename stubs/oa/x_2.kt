// Stands in for androidx.savedstate's SavedStateReader.getSavedState (1.3): the Bundle under a key.
package oa

object x_2 {
    /**
     * Gives null for a missing key, while SavedStateReader.getSavedState throws
     * IllegalArgumentException for it.
     */
    @JvmStatic
    fun A(source: android.os.Bundle, key: String): android.os.Bundle? = source.getBundle(key)
}
