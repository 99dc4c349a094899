// Stands in for an R8-merged callback wrapper (kind selects the merged body): each kind hands its argument on to the wrapped callback.
package h2

class w0_2(@JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback(value)
}
