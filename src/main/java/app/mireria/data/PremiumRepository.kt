/*
 * Writes the premium flag asynchronously: every call launches its own coroutine that stores the
 * flag through SharedPrefManager.
 */
package app.mireria.data

import app.download.SharedPrefManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps the premium flag of the user in the preferences that home reads. Billing callbacks call
 * setUserPremium outside any coroutine, so the write runs in this repository's own scope.
 */
class PremiumRepository(private val sharedPrefManager: SharedPrefManager) {
    /**
     * SupervisorJob keeps one failed write from cancelling the scope for later ones.
     * Main.immediate starts at once when already on the main thread; the write itself moves to the
     * IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun setUserPremium(isUserPremium: Boolean) {
        scope.launch {
            sharedPrefManager.setPremiumUser(isUserPremium)
        }
    }
}
