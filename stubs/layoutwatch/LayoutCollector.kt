// The premium screen's purchase collector: keeps each buy state in the premium view model's state (a failed buy also shows its message; a completed one plays the confetti, whose end marks the user premium).
package layoutwatch

import app.mireria.model.BuyPremiumState
import app.mireria.ui.PremiumViewModel
import kotlinx.coroutines.flow.FlowCollector

class LayoutCollector(private val viewModel: PremiumViewModel?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val buyState = value as BuyPremiumState
        val state = viewModel!!.state
        state.value = state.value.copy(
            buyPremiumState = buyState,
            errorMessage = if (buyState is BuyPremiumState.Error) buyState.message else state.value.errorMessage,
        )
    }
}
