package app.home.state;

import app.home.viewmodel.HomeViewModel;

/**
 * A continuation for HomeViewModel.retry. state and result carry retry's progress between resumes.
 */
public final class RetryContinuation extends um.c_2 {
    public final HomeViewModel viewModel;
    public int state;
    public Object result;

    public RetryContinuation(HomeViewModel viewModel, sm.c_2 continuation) {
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
