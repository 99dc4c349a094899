/*
 * Collects a star rating in a modal sheet and hands the send step to FeedbackOrDownloadAction,
 * together with the context, the callbacks and a live view of the rating. The rating lives in one
 * remembered int state: the stars write it, the tints and the button's enabled flag read it, and
 * the UserSettings object reads it at the moment the action runs.
 */
package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dordeza.dwitch.app.R
import runtime.UserSettings
import ui.layout.FeedbackOrDownloadAction

/**
 * The feedback-and-rating sheet that home shows after the user's first download choice
 * (HomeState.showFeedbackAndRatingBottomSheet). The user picks one to five stars; sending runs
 * FeedbackOrDownloadAction's rating case: above 2 opens the app's store page, otherwise the
 * feedback mail. The sheet closes either way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackAndRatingBottomSheet(
    onTrackEvent: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Starts at 0, which keeps the send button disabled until a star is tapped.
    val rating = remember { mutableIntStateOf(0) }
    // Keyed on the state object rather than its value, so the wrapper is built once and intValue
    // always returns the latest tap.
    val userSettings = remember(rating) {
        object : UserSettings {
            override fun intValue(): Int = rating.intValue
        }
    }
    // The colour's packed ULong bits are passed on as a Long, not converted to ARGB.
    val toolbarColor = MaterialTheme.colorScheme.surface.value.toLong()

    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.feedback_text_rate_app),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            Row(horizontalArrangement = Arrangement.Center) {
                // Tapping star n sets the rating to n. With rating 3, stars 1 to 3 take the
                // primary tint and stars 4 and 5 take the outline tint.
                for (star in 1..5) {
                    IconButton(onClick = { rating.intValue = star }) {
                        Icon(
                            imageVector = Icons.Rounded.Star,
                            contentDescription = null,
                            tint = if (star <= rating.intValue) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.outlineVariant
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // A new action is built on each recomposition with the current callbacks, and it reads
            // the rating through userSettings when clicked.
            Button(
                onClick = FeedbackOrDownloadAction(toolbarColor, context, onDismiss, onTrackEvent, userSettings),
                enabled = rating.intValue > 0
            ) {
                Text(text = stringResource(R.string.feedback_btn_send))
            }
        }
    }
}
