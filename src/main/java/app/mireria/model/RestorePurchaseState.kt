/*
 * Sealed set of restore states. LoadDataAction copies each into the premium state, and Error's
 * message becomes the shown error, null included.
 */
package app.mireria.model

/** Progress of a purchase restore: RestorePurchasesAction emits Loading, then Success or Error. */
sealed class RestorePurchaseState {
    object Idle : RestorePurchaseState()
    object Loading : RestorePurchaseState()
    object Success : RestorePurchaseState()
    data class Error(val message: String?) : RestorePurchaseState()
}
