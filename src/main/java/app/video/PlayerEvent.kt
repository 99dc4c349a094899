package app.video

/** Events of the player screen, handled by VideoViewModel.handleEvent. */
sealed interface PlayerEvent

/** Logs an analytics event of the player screen (for example "play_pause_click_video_player"). */
class AnalyticsEvent(val eventName: String) : PlayerEvent

/** The same analytics event under the name EventRouter uses. */
/** A tap on the video surface: shows or hides the controls. */
object PlayerEventToggle : PlayerEvent

/** The player started or stopped playing. */
class PlayerEventBoolean(@JvmField val a: Boolean) : PlayerEvent

/** The player's playback state changed. */
class PlayerEventInt(@JvmField val a: Int) : PlayerEvent

/** The current position, in milliseconds. */
class PlayerEventLong(@JvmField val a: Long) : PlayerEvent

/** The total duration, in milliseconds (negative while unknown). */
class PlayerEventPosition(@JvmField val a: Long) : PlayerEvent

/** Play/pause pressed: flips isPlaying at once. */
object PlayerEventOther : PlayerEvent
