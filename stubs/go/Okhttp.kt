// Minified okhttp3 Call and Response (served), and okhttp3.Callback as the app implements it (f = onResponse, b = onFailure).
package go

import java.io.IOException

typealias e_2 = okhttp3.Call
typealias d0_2 = okhttp3.Response

interface f_2 : okhttp3.Callback {
    fun f(call: okhttp3.Call, d0: okhttp3.Response)

    fun b(call: okhttp3.Call, t: IOException)

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = f(call, response)

    override fun onFailure(call: okhttp3.Call, e: IOException) = b(call, e)
}
