// Stands in for a lazily read value holder.
package values

fun interface ValueHolder {
    fun get(): Any?
}
