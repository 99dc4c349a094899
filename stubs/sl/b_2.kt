// Stands in for RxJava's Disposable (not served).
package sl

interface b_2 {
    fun dispose()
}
