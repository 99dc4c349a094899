/*
 * Maps an integer kind to one navigation action on a NavigationController, so a single Action
 * class can serve as every screen callback. Kinds 0 to 7 run their step and return Unit. Kinds 0
 * to 6 go up, open a fixed route or pop the back stack. Kind 7 recomputes whether the back
 * callback is enabled. Any other kind returns a new ComposeNavigator instead of Unit.
 */
package app.navigation

import functions.Action

import navigation.NavigationController
import androidx.navigation.compose.ComposeNavigator

class ActionCallback(
    val navigator: NavigationController,
    val kind: Int,
) : Action {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 steps up the hierarchy through navigateUp rather than popping the back stack.
            0 -> {
                navigator.navigateUp()
                Unit
            }

            1 -> {
                NavigationController.navigate(navigator, "request_permissions")
                Unit
            }

            2 -> {
                NavigationController.navigate(navigator, "downloads")
                Unit
            }

            3 -> {
                NavigationController.navigate(navigator, "premium_plans")
                Unit
            }

            // Kinds 4, 5 and 6 behave the same: each pops the top back-stack entry.
            4 -> {
                navigator.popBackStack()
                Unit
            }

            5 -> {
                navigator.popBackStack()
                Unit
            }

            6 -> {
                navigator.popBackStack()
                Unit
            }

            7 -> {
                val backCallback = navigator.backCallback
                // Enabled only when the navigator handles back and at least two entries exist:
                // with a stack size of 1 the callback is disabled, so the system back press is not
                // intercepted.
                backCallback.enabled = navigator.handlesBack && navigator.backStackSize() > 1
                val onCustomNavigationHandler = backCallback.onEnabledChanged
                // The listener runs after enabled is updated, so it sees the new value; a null
                // listener is skipped.
                if (onCustomNavigationHandler != null) {
                    (onCustomNavigationHandler as Action).invoke()
                }
                Unit
            }

            else -> {
                // The last branch returns a new ComposeNavigator rather than Unit.
                val context = navigator.context
                val navigatorProvider = navigator.state.navigatorProvider
                ComposeNavigator()
            }
        }
}
