// Stands in for RxJava's DisposableHelper (not served): d = setOnce.
package vl

object a_2 {
    @JvmStatic
    fun d(holder: bm.i_2, disposable: sl.b_2): Boolean {
        // Unlike RxJava's setOnce, this check is not atomic and no violation is reported.
        if (holder.upstream != null) {
            disposable.dispose()
            return false
        }
        holder.upstream = disposable
        return true
    }
}
