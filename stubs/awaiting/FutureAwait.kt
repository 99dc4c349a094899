// Stands in for WorkManager's ListenableFuture.await (suspends until the future completes).
package awaiting

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A cancelled future resumes the caller with get()'s CancellationException here, whereas the
 * library's listener cancels the continuation instead.
 */
object FutureAwait {
    @JvmStatic
    suspend fun <T> await(future: ListenableFuture<T>): T {
        if (future.isDone) {
            try {
                return future.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        }
        return suspendCancellableCoroutine { continuation ->
            future.addListener({
                try {
                    continuation.resume(future.get())
                } catch (e: ExecutionException) {
                    continuation.resumeWithException(e.cause ?: e)
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }, Runnable::run)
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    }
}
