// Stands in for a minified Compose lazy-layout state (which one is unknown): a = its layout info (d = packed viewport size), b = applies a prefetch request.
package x2

class c_2(@JvmField val a: LayoutInfo) {
    interface LayoutInfo {
        /** Packed viewport size: width in the upper 32 bits, height in the lower. */
        fun d(): Long
    }

    @JvmField
    var request: Any? = null

    /** Applies the request and returns it. */
    fun b(value: Any?): Any? {
        request = value
        return value
    }
}
