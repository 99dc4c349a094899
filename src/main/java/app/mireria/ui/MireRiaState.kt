/*
 * Holds everything the premium screen renders as one immutable snapshot, and each update replaces
 * it through copy. The view model starts both purchase states and the error message at null.
 */
package app.mireria.ui

import dordeza.dwitch.app.ui.home.model.AdMobState
import app.mireria.model.BuyPremiumState
import app.mireria.model.DialogAction
import app.mireria.model.RestorePurchaseState

data class MireRiaState(
    val isUserPremium: Boolean,
    val buyPremiumState: BuyPremiumState?,
    val restorePurchaseState: RestorePurchaseState?,
    val isConfettiAnimationShown: Boolean,
    val errorMessage: String?,
    val ctaButtonType: DialogAction,
    val adMobState: AdMobState,
)
