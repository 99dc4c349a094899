/*
 * Same resume logic as RetryContinuation in a separate class: the resumed value goes into result,
 * and HomeViewModel.retry is re-entered with null and this continuation.
 */
package app.home.state;

import app.home.state.HomeViewModel;

public final class RetryContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HomeViewModel viewModel;
    public int state;
    public Object result;

    public RetryContinuationAlt(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sign bit marks the call as resumed from this continuation
        state |= Integer.MIN_VALUE;
        return viewModel.retry(null, this);
    }
}
