/*
 * Owns the premium screen's state flow and seeds it with a non-premium default. On creation it
 * asks the purchases service for the customer's info and marks the user premium when any
 * entitlement is active. A failed lookup is treated as not premium. Screen events go through
 * handleEvent to a CommandDispatcher, and the ad load listener writes into the same state flow.
 */
package app.mireria.ui

import dordeza.dwitch.app.ui.home.model.AdMobState
import android.content.Context
import androidx.lifecycle.ViewModel
import app.coroutine.CommandDispatcher
import app.mireria.data.PremiumRepository
import app.mireria.model.DialogAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlinx.coroutines.flow.MutableStateFlow

class PremiumViewModel(
    val context: Context,
    val repository: PremiumRepository,
    val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {
    /**
     * The flow is public and mutable, so other classes, such as the ad load listener, write new
     * state into it directly.
     */
    val state = MutableStateFlow(
        MireRiaState(
            isUserPremium = false,
            buyPremiumState = null,
            restorePurchaseState = null,
            isConfettiAnimationShown = false,
            errorMessage = null,
            ctaButtonType = DialogAction.DISMISS,
            adMobState = AdMobState.None,
        )
    )

    init {
        // Reads the current premium status of the customer once the screen is created
        val onPremiumStatusFetched: (Boolean) -> Unit = { isPremium ->
            state.value = state.value.copy(isUserPremium = isPremium)
        }
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { onPremiumStatusFetched(false) },
            onSuccess = { customerInfo ->
                onPremiumStatusFetched(customerInfo.entitlements.active.isNotEmpty())
            },
        )
    }

    /** The premium screen's events are handled by CommandDispatcher's branch for this view model (kind 8). */
    fun handleEvent(event: HomeEvent) {
        // A new dispatcher is built for each event, with this view model as its receiver.
        CommandDispatcher(1, this, PremiumViewModel::class.java, "handleEvent", "handleEvent(Lapp/mireria/ui/HomeEvent;)V", 0, 8)
            .invoke(event)
    }
}
