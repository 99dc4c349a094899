// Stands in for androidx.savedstate's SavedStateWriter.putSavedState (1.3).
package pm

object a0_2 {
    @JvmStatic
    fun A(key: String, target: android.os.Bundle, value: android.os.Bundle) = target.putBundle(key, value)
}
