package app.home.state

/**
 * Event sent with "bottom_sheet_shown_far" when a video is picked from the download-options sheet
 * for the first time (UiActionHandler kind 2).
 */
object BottomSheetDismiss : HomeEvent()
