/*
 * Chooses between the purchase-success view and the plan view for the premium screen, based on
 * whether the user is premium. Both branches fill the space inside the given padding and read what
 * they show from a MireRiaState. In the plan branch, every user action becomes a HomeEvent sent to
 * the single onRestoreClick handler, so the caller's handler, not this function, decides what each
 * click does.
 */
package app.mireria.ui

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The context must be an Activity. Both the restart action and the buy event cast it, and any
 * other Context would throw a ClassCastException when they run.
 */
@Composable
fun AnimatedContentScope.AnimatedPremiumContent(
    isUserPremiumState: Boolean,
    modifier: Modifier,
    paddingValues: PaddingValues,
    planState: MireRiaState,
    buttonTextRes: WindowWidthSizeClass,
    onPurchaseClick: () -> Unit,
    context: Context,
    onRestoreClick: (HomeEvent) -> Unit,
) {
    // Premium users see the success view instead of the plans. In both branches, buttonTextRes is
    // passed as the window size class.
    if (isUserPremiumState) {
        val compactModifier =
            modifier
                .fillMaxSize()
                .padding(paddingValues)

        // The success view's action comes from the state's ctaButtonType, which the view model
        // starts at DISMISS.
        val ctaButtonType = planState.ctaButtonType
        // Dismissing calls onPurchaseClick, while restarting finishes the hosting activity.
        PurchaseSuccessContent(
            modifier = compactModifier,
            dialogAction = ctaButtonType,
            sizeClass = buttonTextRes,
            onDismiss = onPurchaseClick,
            onRestart = { (context as Activity).finish() },
        )
    } else {
        val safeDrawingPadding =
            modifier
                .fillMaxSize()
                .padding(paddingValues)

        val buyPremiumState = planState.buyPremiumState
        val restorePurchaseState = planState.restorePurchaseState
        val errorMessage = planState.errorMessage

        // Only the buy event takes the context, as the purchase's activity. The other events are
        // passed as they are, without arguments.
        MireRiaContent(
            modifier =
                safeDrawingPadding,
            buyPremiumState = buyPremiumState,
            restoreState = restorePurchaseState,
            errorMessage = errorMessage,
            sizeClass = buttonTextRes,
            onBuyClick = { onRestoreClick(HomeEventWithActivity(context as Activity)) },
            onRestoreClick = { onRestoreClick(HomeEventRetry) },
            onNavigate = { onRestoreClick(HomeEventDismiss) },
            onDismiss = { onRestoreClick(HomeEventHide) },
            handleEvent = onRestoreClick,
        )
    }
}
