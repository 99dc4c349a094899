/*
 * Runs the wrapped callback and returns Unit, dropping whatever the callback itself returned.
 */
package a0

/** The video surface's tap (kind 16): runs the callback it wraps. */
class b_2(private val kind: Int, private val callback: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        callback()
        return Unit
    }
}
