// Stands in for Coil's RealInterceptorChain: proceed hands the request to the interceptor at index.
package pipeline

import imagerequest.ImageRequest
import imaging.EventListener
import imaging.Interceptor
import sizing.Size

class Chain(
    @JvmField val initialRequest: ImageRequest,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val index: Int,
    @JvmField val request: ImageRequest,
    @JvmField val size: Size,
    @JvmField val eventListener: EventListener,
    @JvmField val isPlaceholderCached: Boolean
) {
    suspend fun proceed(request: ImageRequest): Any? {
        // Unlike Coil, there is no check that the request's target was kept.
        val interceptor = interceptors[index]
        return interceptor.intercept(Chain(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached))
    }
}
