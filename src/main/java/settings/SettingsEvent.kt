package settings

/**
 * Events of the permissions screen, handled by its view model (CommandDispatcher kind 9): each tells
 * that one permission request has been answered, so home does not ask for it again.
 */
abstract class SettingsEvent

/** The notification permission (API 33 and up) has been asked for. */
object SettingsEventFirst : SettingsEvent()

/** The storage permission (API 29 and below) has been asked for. */
object SettingsEventSecond : SettingsEvent()
