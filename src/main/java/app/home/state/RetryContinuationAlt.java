package app.home.state;

import app.home.viewmodel.HomeViewModel;

/**
 * Works the same as RetryContinuation: resuming stores the value and re-enters HomeViewModel.retry
 * with this continuation.
 */
public final class RetryContinuationAlt extends um.c_2 {
    public final HomeViewModel viewModel;
    public int state;
    public Object result;

    public RetryContinuationAlt(HomeViewModel viewModel, sm.c_2 continuation) {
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
