// Stands in for Retrofit internals as minified (the served retrofit2 keeps OkHttpCall and ExecutorCallbackCall package-private): d = Call, x_2 = OkHttpCall (c = parseResponse), n0_2 = Response, f_2 = CallAdapter (d = responseType, e = adapt), g_2 = Callback (i = onFailure, j = onResponse), n_2 = ExecutorCallbackCall (a = callback executor), v0_2.r = throwIfFatal.
package xo

import java.lang.reflect.Type
import java.util.concurrent.Executor

interface d<T>

class n0_2<T>(@JvmField val raw: okhttp3.Response, @JvmField val body: T?)

/**
 * c parses every status code alike, while Retrofit's parseResponse gives error Responses outside
 * 2xx and null bodies for 204 and 205.
 */
open class x_2<T>(@JvmField val parse: (okhttp3.Response) -> T?) : d<T> {
    /** parseResponse */
    fun c(response: okhttp3.Response): n0_2<T> = n0_2(response, parse(response))
}

class n_2<T>(@JvmField val a: Executor, @JvmField val delegate: d<T>) : d<T>

interface f_2<R, T> {
    fun d(): Type

    fun e(call: x_2<R>): T
}

interface g_2<T> {
    fun i(mode: d<T>, error: Throwable)

    fun j(mode: d<T>, result: n0_2<T>)
}

object v0_2 {
    /** throwIfFatal */
    @JvmStatic
    fun r(t: Throwable) {
        if (t is VirtualMachineError) throw t
        if (t is ThreadDeath) throw t
        if (t is LinkageError) throw t
    }
}
