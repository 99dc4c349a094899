// Stands in for an RxJava observer holding its upstream Disposable (not served).
package bm

open class i_2 {
    @JvmField
    var upstream: sl.b_2? = null
}
