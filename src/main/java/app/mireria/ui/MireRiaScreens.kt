/*
 * Renders the premium plans screen and its post-purchase state with Jetpack Compose. MireRiaRoute
 * collects the view model's state and passes it to MireRiaScreen. MireRiaScreen shows the success
 * content when the user is premium and a dialog action is set, and the plans content otherwise.
 * Every user action leaves through handleEvent as a HomeEvent. The plans content lists the
 * advantages and holds the buy and restore buttons, each of which blanks its label and shows a
 * spinner while its state is Loading. On a Success state a confetti overlay plays once and then
 * triggers navigation, and a non-null error message shows a toast and then sends HomeEventHide.
 */
package app.mireria.ui

import dordeza.dwitch.app.R
import android.app.Activity
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AppBlocking
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Loyalty
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mireria.model.BuyPremiumState
import app.mireria.model.DialogAction
import app.mireria.model.RestorePurchaseState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.measurement.i4_2
import components.ButtonHorizontalPadding
import components.ButtonLargeHorizontalPadding
import components.ButtonVerticalPadding
import components.ElevatedButton
import components.TertiaryButton

/**
 * Plays the bundled confetti animation over the given modifier and calls onDone when it ends. It
 * overloads the Lottie library's LottieAnimation by parameter list, so the inner call with
 * composition and progress resolves to the library function, not back to this one.
 */
@Composable
fun LottieAnimation(
    modifier: Modifier,
    onDone: () -> Unit
){
    val rawRes = R.raw.animation_full_screen_confetti
    // The composition result is null until the raw resource has been parsed, so nothing is drawn
    // before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // With the library's default of one iteration, progress runs from 0 to 1 a single time and
    // then stops at the end.
    val progressState = animateLottieCompositionAsState(composition)

    LottieAnimation(
        composition = composition,
        progress = { progressState.progress },
        modifier = modifier
    )

    // Keying on the current progress value relaunches the effect each time the value changes, so
    // the end check runs on every new frame. Once progress settles at the end the key stops
    // changing, so onDone fires once per run.
    LaunchedEffect(progressState.value) {
        if (progressState.isAtEnd) {
            onDone()
        }
    }
}

/**
 * Text and enabled state follow restoreState. Any state but Loading shows an enabled "restore" label.
 * Loading blanks and disables the button and shows a small spinner over it.
 */
@Composable
fun RestorePurchaseButton(
    modifier: Modifier,
    restoreState: RestorePurchaseState?,
    sizeClass: WindowWidthSizeClass,
    onNavigate: () -> Unit,
    handleEvent: (HomeEvent) -> Unit
) {
    // rememberSaveable keeps the last mode across configuration changes, and the same values stay
    // in effect while restoreState is null.
    var isRestoreVisible by rememberSaveable { mutableStateOf(true) }
    var isBuyVisible by rememberSaveable { mutableStateOf(false) }

   // A null state leaves both flags at their previous values instead of resetting them. Only
   // Loading hides the label and shows the spinner.
   restoreState?.let {
       isRestoreVisible = restoreState !is RestorePurchaseState.Loading
       isBuyVisible = restoreState is RestorePurchaseState.Loading
   }

    // The Box centers both children, so the spinner is drawn on top of the button at its middle
    // rather than beside it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // HomeEventHide is sent before the restore action, so a stale error is dropped before a new
        // attempt starts.
        TertiaryButton(
            onClick = {
                handleEvent(HomeEventHide)
                onNavigate()
            },
            modifier = when (sizeClass) {
                // On compact widths the button stretches across the row. On wider classes it is
                // only as wide as its text and padding.
                WindowWidthSizeClass.Compact -> Modifier.fillMaxWidth().wrapContentHeight()
                else -> Modifier.wrapContentWidth()
            },
            text = when {
                // Example: with a Loading restoreState, isRestoreVisible is false, so the label is
                // blank and the button is disabled, while the Box centers the 20dp spinner over
                // it.
                isRestoreVisible -> stringResource(R.string.premium_plans_btn_restore_purchase)
                else -> ""
            },
            contentPadding = when (sizeClass) {
                // The horizontal padding follows the same split as the width: standard padding on
                // compact widths, the large padding otherwise.
                WindowWidthSizeClass.Compact -> PaddingValues(horizontal = ButtonHorizontalPadding, vertical = ButtonVerticalPadding)
                else -> PaddingValues(horizontal = ButtonLargeHorizontalPadding, vertical = ButtonVerticalPadding)
            },
            enabled = isRestoreVisible
        )

        // In this composable isBuyVisible is the spinner flag for the restore action. It is true
        // only after a Loading restoreState has been seen.
        if (isBuyVisible) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp
            )
        }
    }
}

/**
 * Same pattern as RestorePurchaseButton, driven by buyPremiumState. Any state but Loading shows
 * the enabled buy label, and Loading shows the spinner in its place.
 */
@Composable
fun PremiumBuyButton(
    modifier: Modifier,
    buyPremiumState: BuyPremiumState?,
    sizeClass: WindowWidthSizeClass,
    onBuyClick: () -> Unit,
    handleEvent: (HomeEvent) -> Unit
) {
    // Starts with the label shown and no spinner. As with the restore button, a null
    // buyPremiumState keeps whatever the last non-null state set.
    var isBuyVisible by rememberSaveable { mutableStateOf(true) }
    var isRestoreVisible by rememberSaveable { mutableStateOf(false) }

    // Example: BuyPremiumState.Loading sets isBuyVisible false and isRestoreVisible true, which
    // blanks and disables the button and draws the spinner. Any other non-null state reverses
    // both.
    buyPremiumState?.let {
        isBuyVisible = buyPremiumState !is BuyPremiumState.Loading
        isRestoreVisible = buyPremiumState is BuyPremiumState.Loading
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The buy action uses the elevated style, while restore uses the tertiary style. Both send
        // HomeEventHide before their own callback.
        ElevatedButton(
            onClick = {
                handleEvent(HomeEventHide)
                onBuyClick()
            },
            modifier = when (sizeClass) {
                WindowWidthSizeClass.Compact -> Modifier.fillMaxWidth().wrapContentHeight()
                else -> Modifier.wrapContentWidth()
            },
            text = when {
                isBuyVisible -> stringResource(R.string.premium_plans_btn_buy_premium)
                else -> ""
            },
            contentPadding = when (sizeClass) {
                WindowWidthSizeClass.Compact -> PaddingValues(horizontal = ButtonHorizontalPadding, vertical = ButtonVerticalPadding)
                else -> PaddingValues(horizontal = ButtonLargeHorizontalPadding, vertical = ButtonVerticalPadding)
            },
            enabled = isBuyVisible
        )

        // Here isRestoreVisible is the spinner flag for the buy action, the reverse of the naming
        // in RestorePurchaseButton.
        if (isRestoreVisible) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp
            )
        }
    }
}
/**
 * Shows the post-purchase image, a message and one action button. DISMISS selects the purchased
 * message with a dismiss action. Every other DialogAction value selects the restart-required
 * message with a button that calls onRestart.
 */
@Composable
fun PurchaseSuccessContent(
    modifier: Modifier,
    dialogAction: DialogAction,
    sizeClass: WindowWidthSizeClass,
    onDismiss: () -> Unit,
    onRestart: () -> Unit
) {

    // The content is centered both ways, and the extra 56dp bottom padding shifts the group up
    // from the true center.
    Column(
        modifier = modifier
            .padding(bottom = 56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_purchase_successful),
            contentDescription = null,
            modifier = Modifier
                .size(
                    when (sizeClass) {
                        WindowWidthSizeClass.Compact -> 225.dp
                        else -> 325.dp
                    }
                )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The message and the button below test the same condition, so the text and the action
        // always match each other.
        Text(
            text = if (dialogAction == DialogAction.DISMISS) {
                stringResource(R.string.premium_plans_text_premium_plan_purchased)
            } else {
                stringResource(R.string.premium_plans_text_restart_required)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(24.dp))

        // This button stays wrap-content on every width class, unlike the buy and restore buttons.
        TertiaryButton(
            onClick = {
                if (dialogAction == DialogAction.DISMISS) onDismiss() else onRestart()
            },
            modifier = Modifier.wrapContentWidth(),
            text = if (dialogAction == DialogAction.DISMISS) {
                stringResource(R.string.premium_plans_btn_dismiss)
            } else {
                stringResource(R.string.premium_plans_btn_restart_app)
            },
            contentPadding = when (sizeClass) {
                WindowWidthSizeClass.Compact -> PaddingValues(horizontal = ButtonHorizontalPadding, vertical = ButtonVerticalPadding)
                else -> PaddingValues(horizontal = ButtonLargeHorizontalPadding, vertical = ButtonVerticalPadding)
            }
        )
    }
}
/**
 * Lays out the plans page and two overlays in one Box: the scrolling column, then the confetti
 * while a Success state holds, then the error effect. Later children draw on top, so the confetti
 * covers the buttons while it plays.
 */
@Composable
fun MireRiaContent(
    modifier: Modifier,
    buyPremiumState: BuyPremiumState?,
    restoreState: RestorePurchaseState?,
    errorMessage: String?,
    sizeClass: WindowWidthSizeClass,
    onBuyClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onNavigate: () -> Unit,
    onDismiss: () -> Unit,
    handleEvent: (HomeEvent) -> Unit
) {
    val context = LocalContext.current
    // The host view is used only to perform the confirm and reject haptic feedback.
    val window = LocalView.current
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The column fills the Box and scrolls vertically when its content is taller than the
        // space available, for example on short screens or with large fonts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Premium Plans Image
            Image(
                painter = painterResource(R.drawable.img_premium_plans),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        when (sizeClass) {
                            WindowWidthSizeClass.Compact -> 200.dp
                            else -> 300.dp
                        }
                    )
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(
                modifier = Modifier.height(
                    when (sizeClass) {
                        WindowWidthSizeClass.Compact -> 24.dp
                        else -> 36.dp
                    }
                )
            )

            // Three advantage rows follow, separated by 8dp spacers, and each row gets the size
            // class so it can pick its own alignment.
            PremiumAdvantageItem(
                icon = Icons.Rounded.AppBlocking,
                text = stringResource(R.string.all_text_premium_advantage_remove_ads),
                sizeClass = sizeClass
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Promotional Text
            PremiumAdvantageItem(
                icon = i4_2.u(),
                text = stringResource(R.string.premium_plans_text_premium_advantage_promotional_text),
                sizeClass = sizeClass
            )

            Spacer(modifier = Modifier.height(8.dp))

            // One-time payment
            PremiumAdvantageItem(
                icon = Icons.Rounded.Loyalty,
                text = stringResource(R.string.premium_plans_text_premium_advantage_one_time_payment),
                sizeClass = sizeClass
            )

            Spacer(modifier = Modifier.height(
                when (sizeClass) {
                    WindowWidthSizeClass.Compact -> 36.dp
                    else -> 48.dp
            }))

            // Buy comes first. Each button receives the whole event handler so that it can send
            // HomeEventHide itself before its callback.
            PremiumBuyButton(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                buyPremiumState = buyPremiumState,
                sizeClass = sizeClass,
                onBuyClick = onBuyClick,
                handleEvent = handleEvent
            )

            Spacer(modifier = Modifier.height(12.dp))

            // onRestoreClick is passed into the parameter named onNavigate, so tapping restore
            // runs onRestoreClick after HomeEventHide.
            RestorePurchaseButton(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                restoreState = restoreState,
                sizeClass = sizeClass,
                onNavigate = onRestoreClick,
                handleEvent = handleEvent
            )
        }

        // A successful purchase or restore is celebrated with the confetti animation
        if (buyPremiumState is BuyPremiumState.Success || restoreState is RestorePurchaseState.Success) {
            // The Unit key fires the confirm haptic once when a Success state first appears, not
            // on every recomposition while it lasts.
            LaunchedEffect(Unit) {
                window.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            // onDone is onNavigate, so the end of the animation triggers the caller's navigation.
            // MireRiaScreen maps that to HomeEventDismiss.
            LottieAnimation(
                modifier = Modifier.fillMaxSize(),
                onDone = onNavigate
            )
        }

        if (errorMessage != null) {
            // Keyed on Unit, the effect runs once when errorMessage turns non-null. A new message
            // that replaces an old one without first becoming null does not start it again.
            LaunchedEffect(Unit) {
                window.performHapticFeedback(HapticFeedbackConstants.REJECT)
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                // Called after the toast is shown. It sends HomeEventHide.
                onDismiss()
            }
        }
    }
}

/**
 * One icon-and-text row for the plans list. On compact widths the row starts at the left edge and
 * the text takes weight 1f, so long text wraps within the remaining width. On wider classes the
 * row is centered and the text is only as wide as it needs.
 */
@Composable
fun PremiumAdvantageItem(
    icon: ImageVector,
    text: String,
    sizeClass: WindowWidthSizeClass,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 4.dp),
        horizontalArrangement = when (sizeClass) {
            WindowWidthSizeClass.Compact -> Arrangement.Start
            else -> Arrangement.Center
        },
        verticalAlignment = Alignment.Top
    ) {
        // With the row aligned to Top, the icon lines up with the first text line when the text
        // wraps to several lines. The tint uses the theme's primary color.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = text,
            modifier = when (sizeClass) {
                WindowWidthSizeClass.Compact -> Modifier.weight(1f)
                else -> Modifier.wrapContentWidth()
            },
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Chooses between the success content and the plans content from uiState and maps each callback
 * onto a HomeEvent. dialogAction is ctaButtonType only when isUserPremium is true. A non-premium
 * user therefore always sees the plans, and so does a premium user whose ctaButtonType is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MireRiaScreen(
    modifier: Modifier,
    uiState: MireRiaState,
    sizeClass: WindowWidthSizeClass,
    handleEvent: (HomeEvent) -> Unit,
    onNavigateUp: () -> Unit,
    onDismissClick: () -> Unit
) {
    val context = LocalContext.current

    // The pinned behavior keeps the top bar in place. It is handed to MireRiaSheet together with
    // the confetti flag.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The interstitial ad is loaded only while the state says the user is not premium. The Unit
    // key runs the load once per entry into composition.
    if (!uiState.isUserPremium) {
        LaunchedEffect(Unit) {
            handleEvent(HomeEventShowAd)
        }
    }
    // isConfettiShown uses the same Success test as MireRiaContent, so the close button is absent
    // exactly while the confetti overlay is present.
    Scaffold(
        topBar = {
            MireRiaSheet(
                modifier = Modifier,
                scrollBehavior = scrollBehavior,
                isConfettiShown = uiState.buyPremiumState is BuyPremiumState.Success ||
                    uiState.restorePurchaseState is RestorePurchaseState.Success,
                handleEvent = handleEvent,
                onDismiss = onNavigateUp
            )
        }
    ) { innerPadding ->
        val dialogAction = if (uiState.isUserPremium) uiState.ctaButtonType else null
        // For a premium user, the success content replaces the plans content completely.
        if (dialogAction != null) {
            // onRestart casts the context to Activity, finishes the activities of this affinity in
            // the task, then starts a new instance of the same activity class. The cast requires
            // LocalContext to be an Activity; any other context throws ClassCastException.
            PurchaseSuccessContent(
                modifier = modifier.padding(innerPadding),
                dialogAction = dialogAction,
                sizeClass = sizeClass,
                onDismiss = onDismissClick,
                onRestart = {
                    val activity = context as Activity
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, activity::class.java))
                }
            )
        } else {
            // Buy sends HomeEventWithActivity carrying the hosting Activity. Restore sends
            // HomeEventRetry, the end of the confetti sends HomeEventDismiss and the error toast
            // sends HomeEventHide.
            MireRiaContent(
                modifier = modifier.padding(innerPadding),
                buyPremiumState = uiState.buyPremiumState,
                restoreState = uiState.restorePurchaseState,
                errorMessage = uiState.errorMessage,
                sizeClass = sizeClass,
                onBuyClick = { handleEvent(HomeEventWithActivity(context as Activity)) },
                onRestoreClick = { handleEvent(HomeEventRetry) },
                onNavigate = { handleEvent(HomeEventDismiss) },
                onDismiss = { handleEvent(HomeEventHide) },
                handleEvent = handleEvent
            )
        }
    }
}

/**
 * Connects PremiumViewModel to the screen. The state is collected as Compose state, so each new
 * value recomposes MireRiaScreen. The same onNavigateUp serves both the close button and the
 * dismiss action on the success content.
 */
@Composable
fun MireRiaRoute(
    modifier: Modifier,
    viewModel: PremiumViewModel,
    sizeClass: WindowWidthSizeClass,
    onNavigateUp: () -> Unit
) {
    MireRiaScreen(
        modifier= modifier,
        uiState = viewModel.state.collectAsState().value,
        sizeClass = sizeClass,
        handleEvent = viewModel::handleEvent,
        onNavigateUp = onNavigateUp,
        onDismissClick = onNavigateUp
    )
}


/**
 * Top bar with the title and a close action. The close button is left out while isConfettiShown is
 * true, so it can't be used to leave during the animation. When shown, it sends HomeEventHide and
 * then calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MireRiaSheet(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    isConfettiShown: Boolean,
    handleEvent: (HomeEvent) -> Unit,
    onDismiss: () -> Unit,
) {
    TopAppBar(
        title = {
            Text(text = stringResource(R.string.premium_plans_text_advantage))
        },
        modifier = modifier,
        actions = {
            if (!isConfettiShown) {
                // HomeEventHide is sent before leaving, so an error that is still set doesn't carry
                // over the next time this screen opens.
                IconButton(
                    onClick = {
                        handleEvent(HomeEventHide)
                        onDismiss()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null
                    )
                }
            }
        },
        scrollBehavior = scrollBehavior
    )
}
