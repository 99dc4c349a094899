package downloads.ui;

import dordeza.dwitch.app.model.ScreenState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.DownloadCompleted;
import model.DownloadEvent;

import app.tasks.b1_2;

/**
 * Applies each emitted value to uiState. Kind 0 replaces the screen state; any other kind records
 * the download event.
 */
public final class ScreenStateCollector implements qn.j_2 {
    public final int kind;
    public final DownloadsViewModel viewModel;

    public ScreenStateCollector(DownloadsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                ScreenState state = (ScreenState)value;
                b1_2 uiState = this.viewModel.uiState;
                // In the copy$default mask a set bit keeps the current field. 29 = 0b11101
                // replaces only the second argument, and 15 = 0b01111 replaces only the fifth.
                uiState.j(null, DownloadsUiState.copy$default((DownloadsUiState)uiState.getValue(), false, state, false, null, 29));
                return Unit.INSTANCE;
            }
            default: {
                DownloadEvent event = (DownloadEvent)value;
                DownloadsViewModel model = this.viewModel;
                b1_2 uiState = model.uiState;
                uiState.j(null, DownloadsUiState.copy$default((DownloadsUiState)uiState.getValue(), false, null, false, event, 15));
                // After the event is stored, a completed download also sends ScreenRefreshed to
                // the view model.
                if(event instanceof DownloadCompleted) {
                    model.onEvent(ScreenRefreshed.INSTANCE);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
