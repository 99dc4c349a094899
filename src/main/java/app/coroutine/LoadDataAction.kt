/*
 * Collects restore progress into the premium view model's state, so the screen can follow each
 * restore step as it arrives.
 */
package app.coroutine

import app.mireria.model.RestorePurchaseState
import app.mireria.ui.PremiumViewModel
import app.mireria.ui.RestorePurchasesAction
import kotlinx.coroutines.CoroutineScope

/**
 * The premium screen's restore: restores the purchases and keeps each restore state in the view
 * model's state; a failed restore also shows its message.
 */
class LoadDataAction(val viewModel: PremiumViewModel, continuation: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Each emitted state is written with copy, so other fields stay. errorMessage changes only
        // on Error, so a Loading or Success after an error keeps the old message, and Error(null)
        // sets it to null.
        RestorePurchasesAction(viewModel.repository)().collect { restoreState ->
            state.value = state.value.copy(
                restorePurchaseState = restoreState,
                errorMessage = if (restoreState is RestorePurchaseState.Error) restoreState.message else state.value.errorMessage,
            )
        }
    }
}
