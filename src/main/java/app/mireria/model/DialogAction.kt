/*
 * Only these two values exist, so a when over DialogAction needs no else.
 */
package app.mireria.model

/** What the button of the purchase-success content does: dismiss the screen, or restart the app. */
enum class DialogAction {
    DISMISS,
    RESTART,
}
