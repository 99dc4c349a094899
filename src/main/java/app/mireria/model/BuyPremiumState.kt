/*
 * Sealed, so a when over BuyPremiumState can cover all four cases without an else. Error's message
 * may be null.
 */
package app.mireria.model

/** Progress of a premium purchase: LoadOfferingsAction emits Loading, then Success or Error. */
sealed class BuyPremiumState {
    object Idle : BuyPremiumState()
    object Loading : BuyPremiumState()
    object Success : BuyPremiumState()
    data class Error(val message: String?) : BuyPremiumState()
}
