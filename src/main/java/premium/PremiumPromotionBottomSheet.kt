/*
 * Shows a fixed promotional text in a modal sheet whose state the caller owns. Only the buy button
 * logs, and it then closes the sheet and opens the plans screen.
 */
package premium

import dordeza.dwitch.app.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Tells what Premium brings; its button closes the sheet and opens the premium plans.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumPromotionBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit,
    onNavigateToPremiumPlans: () -> Unit
) {
    // Swiping the sheet away or tapping outside it calls onDismiss, with nothing logged.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The three texts are fixed string resources: a title and two lines about the
            // advantages.
            Text(text = stringResource(R.string.premium_plans_text_advantage), style = MaterialTheme.typography.titleLarge)
            Text(text = stringResource(R.string.all_text_premium_advantage_remove_ads))
            Text(text = stringResource(R.string.premium_plans_text_premium_advantage_promotional_text))
            // The order is log, then close, then navigate, so onDismiss runs before the plans
            // screen is opened.
            Button(
                onClick = {
                    onLogAnalyticsEvent("clicked_premium_promotion_buy_premium")
                    onDismiss()
                    onNavigateToPremiumPlans()
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(R.string.premium_plans_btn_buy_premium))
            }
            // Both buttons span the full width. This one passes onDismiss directly, so, like a
            // swipe, it logs nothing, unlike the dismiss button of the cancel-download sheet.
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.premium_plans_btn_dismiss))
            }
        }
    }
}
