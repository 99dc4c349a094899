// Stands in for kotlinx.coroutines' internal UNINITIALIZED symbol used by combine.
package combine

object Markers {
    @JvmField
    val UNSET: Any = Any()
}
