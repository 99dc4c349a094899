/*
 * Wraps the purchase restore callback in a flow of RestorePurchaseState values that starts with
 * Loading. On success it saves the premium flag to the repository before emitting, so the stored
 * value is updated even when no entitlement is active. The flow stays open until its collector
 * cancels it.
 */
package app.mireria.ui

import app.mireria.data.PremiumRepository
import app.mireria.model.RestorePurchaseState
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RestorePurchasesAction(
    private val repository: PremiumRepository,
) {
    operator fun invoke(): Flow<RestorePurchaseState> = callbackFlow {
        trySend(RestorePurchaseState.Loading)

        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                trySend(RestorePurchaseState.Error(error.message))
            },
            onSuccess = { customerInfo ->
                val hasUserPremium = customerInfo.entitlements.active.isNotEmpty()
                repository.setUserPremium(hasUserPremium)

                trySend(if (hasUserPremium) RestorePurchaseState.Success else RestorePurchaseState.Error(null))
            }
        )

        awaitClose { }
    }
}
