// Stands in for RxJava's SingleObserver (n_2) and CompletableObserver (b_2: a = onComplete), c = onSubscribe (not served).
package ql

interface n_2<T> {
    fun c(it: sl.b_2)

    fun onSuccess(success: T)

    fun onError(e: Throwable)
}

interface b_2 {
    fun c(it: sl.b_2)

    fun a()

    fun onError(e: Throwable)
}
