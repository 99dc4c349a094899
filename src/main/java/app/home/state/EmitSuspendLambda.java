/*
 * Coroutine body that, when started, hands one fixed singleton to block without suspending. Kind 0
 * sends ShowDownloadPreferencesSheet and any other kind sends HomeEventShowAd. invoke builds a
 * fresh copy through create and runs it at once.
 */
package app.home.state;

import app.mireria.ui.HomeEventShowAd;

public final class EmitSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;

    public EmitSuspendLambda(int kind, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps kind and block but takes the new completion; the value argument is not
        // stored.
        return new EmitSuspendLambda(kind, block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        // Both branches are identical: the result of invokeSuspend is discarded and Unit is
        // returned.
        switch (kind) {
            case 0:
                {
                    EmitSuspendLambda lambda = (EmitSuspendLambda) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    EmitSuspendLambda lambda = (EmitSuspendLambda) create(scope, completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.block;
        // Nothing here suspends, so invokeSuspend always returns Unit; result passes through
        // com.bumptech.glide.d.B before block runs.
        switch (kind) {
            case 0:
                com.bumptech.glide.d.B(result);
                callback.invoke(ShowDownloadPreferencesSheet.INSTANCE);
                return unit;
            default:
                com.bumptech.glide.d.B(result);
                callback.invoke(HomeEventShowAd.INSTANCE);
                return unit;
        }
    }
}
