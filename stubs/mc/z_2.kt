// Stands in for Glide's Resource (not served): get, b = recycle.
package mc

interface z_2<T> {
    fun get(): T

    fun b()
}
