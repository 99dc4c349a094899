// Stands in for a minified GMS Preconditions helper: h = checkNotNull.
package af

object z_2 {
    /**
     * Throws IllegalArgumentException on null, where the library's checkNotNull throws
     * NullPointerException.
     */
    @JvmStatic
    fun h(value: Any?): Any = requireNotNull(value)
}
