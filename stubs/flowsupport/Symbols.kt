// Stands in for kotlinx.coroutines' internal NULL symbol (a stored null).
package flowsupport

object Symbols {
    @JvmField
    val nullMarker: Any = Any()
}
