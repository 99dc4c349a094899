// Stand-ins for Coil's image loader (its interceptors) and event listener, as the interceptor chain reads them.
package imaging

interface Interceptor {
    suspend fun intercept(chain: pipeline.Chain): Any?
}

class Loader(@JvmField val interceptors: List<Interceptor>)

interface EventListener
