// Stands in for Coil-compose's LocalImageLoader holder under a minified name (a = the local).
package ab

object w_2 {
    @Suppress("DEPRECATION")
    @JvmField
    val a: Any = coil.compose.LocalImageLoader
}
