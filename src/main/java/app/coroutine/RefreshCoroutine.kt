/*
 * Runs one step of a two-state suspend lambda that calls RefreshRepository.refresh when kind is 0
 * and RefreshRepository.sync otherwise, passing owner and itself as the continuation. create
 * builds a fresh instance with the same owner and kind for a new completion, and invoke builds
 * that instance and starts it at label 0. The callee's result is discarded and the lambda
 * completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class RefreshCoroutine(
    val owner: RefreshRepository,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * label records the resume point: 0 before the repository call, 1 once it has been made.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> RefreshCoroutine(
            owner,
            completion as Continuation<Any?>,
            0
        ) as Continuation<Unit>

        else -> RefreshCoroutine(owner, completion as Continuation<Any?>, 1) as Continuation<Unit>
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1, p2 as Continuation<*>) as RefreshCoroutine).invokeSuspend(Result.success(Unit))

        else -> (create(p1, p2 as Continuation<*>) as RefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // label is set to 1 before calling, so when refresh suspends and later
                        // resumes this continuation, invokeSuspend takes branch 1 and only
                        // rethrows any failure.
                        label = 1
                        if (RefreshRepository.refresh(owner, this) ==
                            suspended
                        ) {
                            return suspended
                        }
                    }

                    // A failed result passed on resume is rethrown here; any label other than 0 or
                    // 1 is rejected below.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        if (RefreshRepository.sync(owner, this) ==
                            suspended) {
                            return suspended
                        } }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
