package app.mireria.ui

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Switches between the post-purchase view and the plans view. Every action from the plans view is
 * forwarded as a HomeEvent through onRestoreClick.
 */
@Composable
fun AnimatedContentScope.AnimatedPremiumContent(
    isUserPremiumState: Boolean,
    modifier: Modifier,
    paddingValues: PaddingValues,
    planState: MireRiaState,
    buttonTextRes: Int,
    onPurchaseClick: () -> Unit,
    context: Context,
    onRestoreClick: (HomeEvent) -> Unit,
) {
    // Premium users see the success view instead of the plans. In both branches, buttonTextRes is
    // passed as the premium message.
    if (isUserPremiumState) {
        val compactModifier =
            modifier
                .fillMaxSize()
                .padding(paddingValues)

        val ctaButtonType = planState.ctaButtonType
        // The CTA casts context to Activity and finishes it, so context must be an Activity here.
        PurchaseSuccessContent(
            modifier = compactModifier,
            ctaButtonType = ctaButtonType,
            premiumMessageTextRes = buttonTextRes,
            onPurchaseClick = onPurchaseClick,
            onCTAClick = { (context as Activity).finish() },
        )
    } else {
        val safeDrawingPadding =
            modifier
                .fillMaxSize()
                .padding(paddingValues)

        val buyPremiumState = planState.buyPremiumState
        val restorePurchaseState = planState.restorePurchaseState
        val errorMessage = planState.errorMessage

        // Only RestorePurchasesEvent takes the context. The other events are passed as they are,
        // without arguments.
        MireRiaContent(
            modifier =
                safeDrawingPadding,
            buyPremiumState = buyPremiumState,
            restorePurchaseState = restorePurchaseState,
            errorMessage = errorMessage,
            premiumMessageTextRes = buttonTextRes,
            onRestoreClick = { onRestoreClick(RestorePurchasesEvent(context)) },
            onManageSubscriptionsClick = { onRestoreClick(ManageSubscriptionsEvent) },
            onPrivacyPolicyClick = { onRestoreClick(PrivacyPolicyEvent) },
            onContactEmailClick = { onRestoreClick(ContactMailEvent) },
            onNavigateBack = { eventName -> onRestoreClick(AnalyticsEvent(eventName)) },
        )
    }
}
