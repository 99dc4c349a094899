/*
 * Continuation object for HomeViewModel.retry: when resumed, it saves the resumed value in result
 * and calls retry again with itself, passing null as the first argument.
 */
package app.home.state;

import app.home.state.HomeViewModel;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final HomeViewModel viewModel;
    public int state;
    public Object result;

    public RetryContinuation(HomeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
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
