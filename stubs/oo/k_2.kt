// Stands in for androidx.savedstate's savedState() factory (1.3): an empty Bundle.
package oo

object k_2 {
    @JvmStatic
    fun i(): android.os.Bundle = android.os.Bundle()
}
