package app.mireria.ui

import android.app.Activity

/**
 * Events of the premium screen, handled by the premium view model.
 */
abstract class HomeEvent

/** Asks to buy premium; the purchase needs the activity. */
class HomeEventWithActivity(val activity: Activity) : HomeEvent()

/** Asks to restore the purchases. */
object HomeEventRetry : HomeEvent()

/** Sent when the success animation of a purchase or restore ends. */
object HomeEventDismiss : HomeEvent()

/** Hides the error message. */
object HomeEventHide : HomeEvent()

/** Asks to load the premium screen's interstitial ad. */
object HomeEventShowAd : HomeEvent()
