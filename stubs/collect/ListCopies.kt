// Stands in for Guava's ImmutableList.copyOf (served) under an invented name.
package collect

import com.google.common.collect.ImmutableList

object ListCopies {
    /**
     * Null items are dropped here, while ImmutableList.copyOf throws NullPointerException on any
     * null.
     */
    @JvmStatic
    fun copyOf(items: Iterable<Any?>): List<Any?> = ImmutableList.copyOf(items.filterNotNull())
}
