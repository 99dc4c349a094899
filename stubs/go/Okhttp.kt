// okhttp3.Callback as the app implements it under its minified name (f = onResponse, b = onFailure).
package go

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

interface f_2 : okhttp3.Callback {
    fun f(call: okhttp3.Call, d0: okhttp3.Response)

    fun b(call: okhttp3.Call, t: IOException)

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) = f(call, response)

    override fun onFailure(call: okhttp3.Call, e: IOException) = b(call, e)
}
