/*
 * Coroutine body that, once started, runs block once and finishes without suspending. invoke
 * builds a fresh copy through create with the new completion and runs invokeSuspend on it right
 * away. Both kind values lead to the same work.
 */
package app.home.state;

public final class SuspendInvoker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public SuspendInvoker(kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Any non-zero kind is copied as 1, so kind 5 yields a copy with kind 1; since the
        // branches match, behaviour is unchanged.
        switch (kind) {
            case 0:
                return new SuspendInvoker(block, completion, 0);
            default:
                return new SuspendInvoker(block, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (kind) {
            case 0:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The value returned by invokeSuspend is dropped, and Unit is returned
                    // directly.
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 callback = this.block;
        switch (kind) {
            case 0:
                // result passes through com.bumptech.glide.d.B before block runs, in both
                // branches.
                com.bumptech.glide.d.B(result);
                callback.invoke();
                return unit;

            default:
                com.bumptech.glide.d.B(result);
                callback.invoke();
                return unit;
        }
    }
}
