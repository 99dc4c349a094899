// Stands in for Compose Dp helpers on plain floats: areEqual is Dp equality (NaN, the unspecified Dp, equals itself).
package unit

object Dps {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
