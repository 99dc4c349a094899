// Stands in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass (webkit is not served).
package boundary

object BoundaryCasts {
    /**
     * The value is cast directly and must already be a type, while androidx.webkit wraps an
     * InvocationHandler in a Proxy implementing type.
     */
    @JvmStatic
    fun castTo(type: Class<*>, value: Any?): Any? = if (value == null) null else type.cast(value)
}
