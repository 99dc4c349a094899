package downloads.ui;

import dordeza.dwitch.app.model.ScreenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies each emitted value to uiState. Kind 0 replaces the screen state; any other kind records
 * the delete state.
 */
public final class ScreenStateCollector implements FlowCollector {
    public final int kind;
    public final DownloadsViewModel viewModel;

    public ScreenStateCollector(DownloadsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                ScreenState state = (ScreenState)value;
                MutableStateFlow uiState = this.viewModel.uiState;
                // Replaces only the screen state.
                DownloadsUiState current = (DownloadsUiState)uiState.getValue();
                uiState.setValue(current.copy(current.isPremium(), state, current.getSelectionMode(), current.getSelectedItems(), current.getDeleteState()));
                return Unit.INSTANCE;
            }
            default: {
                DownloadsStates event = (DownloadsStates)value;
                DownloadsViewModel model = this.viewModel;
                MutableStateFlow uiState = model.uiState;
                // Replaces only the delete state.
                DownloadsUiState current = (DownloadsUiState)uiState.getValue();
                uiState.setValue(current.copy(current.isPremium(), current.getScreenState(), current.getSelectionMode(), current.getSelectedItems(), event));
                // After the event is stored, a finished delete also sends ScreenRefreshed to
                // the view model.
                if(event instanceof DownloadsStates.DeleteFinished) {
                    model.onEvent(ScreenRefreshed.INSTANCE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
