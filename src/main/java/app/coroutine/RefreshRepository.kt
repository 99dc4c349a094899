/*
 * Declares the refresh and sync suspend operations, plus static helpers that start them with a
 * continuation the caller already holds.
 */
package app.coroutine

import kotlin.coroutines.Continuation

/**
 * Something that can refresh and sync its data. RefreshCoroutine runs refresh (kind 0) or sync
 * (any other kind) through the static forms below, which take the continuation directly.
 */
interface RefreshRepository {
    suspend fun refresh()

    suspend fun sync()

    companion object {
        // The suspend reference is cast to its runtime shape, which takes the continuation as an
        // extra last argument. It returns the result, or the suspension marker when the call
        // resumes that continuation later.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun refresh(owner: RefreshRepository, continuation: Continuation<*>): Any? =
            (RefreshRepository::refresh as (RefreshRepository, Continuation<*>) -> Any?).invoke(owner, continuation)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun sync(owner: RefreshRepository, continuation: Continuation<*>): Any? =
            (RefreshRepository::sync as (RefreshRepository, Continuation<*>) -> Any?).invoke(owner, continuation)
    }
}
