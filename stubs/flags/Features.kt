// Stands in for a Compose foundation feature flag (off).
package flags

object Features {
    @JvmField
    var enabled = false
}
