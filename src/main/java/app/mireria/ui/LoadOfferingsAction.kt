/*
 * Turns the callback-based offering fetch and purchase into a flow of BuyPremiumState values for
 * one activity. Collecting the flow first emits Loading, then fetches offerings and, on success,
 * starts a purchase of one package. The final Error or Success comes from whichever callback
 * fires. The flow ends only when its collector cancels it, because nothing closes the channel.
 */
package app.mireria.ui

import android.app.Activity
import app.mireria.model.BuyPremiumState
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LoadOfferingsAction(
    private val activity: Activity,
) {
    operator fun invoke(): Flow<BuyPremiumState> = callbackFlow {
        trySend(BuyPremiumState.Loading)

        Purchases.sharedInstance.getOfferingsWith(
            onError = { error -> trySend(BuyPremiumState.Error(error.message)) },
            onSuccess = { fetchedOfferings ->
                // Buys the first package of the current offering
                val premiumPackage = fetchedOfferings.current?.availablePackages?.firstOrNull()
                if (premiumPackage == null) {
                    // This branch is reached when there is no current offering or its package list
                    // is empty, and it reports an error with no message.
                    trySend(BuyPremiumState.Error(null))
                } else {
                    Purchases.sharedInstance.purchaseWith(
                        PurchaseParams.Builder(activity, premiumPackage).build(),
                        onError = { error, _ -> trySend(BuyPremiumState.Error(error.message)) },
                        onSuccess = { _, _ -> trySend(BuyPremiumState.Success) },
                    )
                }
            }
        )

        awaitClose { }
    }
}
