// Stands in for Retrofit's ExecutorCallbackCall delivery runnable: kind 5 = onResponse, 6 = onFailure.
package n6

class g_2(
    private val call: Any?,
    private val callback: xo.g_2<Any?>,
    private val value: Any?,
    private val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val source = call as xo.d<Any?>
        // No cancel check here: Retrofit's runnable reports a cancelled call through onFailure
        // with an IOException.
        if (kind == 5) callback.j(source, value as xo.n0_2<Any?>) else callback.i(source, value as Throwable)
    }
}
