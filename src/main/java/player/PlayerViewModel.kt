package player

/** The player screen's view model as app/navigation/ComposableRoute names it. */
typealias PlayerViewModel = app.video.VideoViewModel
