// Stands in for the resolver that looks a source's value up by its key.
package resolvers

import sources.Source

object Resolver {
    /** Values by key. */
    @JvmField val values = java.util.concurrent.ConcurrentHashMap<Any, Any>()

    @JvmStatic
    fun resolve(source: Source, key: Any?): Any? = key?.let { values[it] }
}
