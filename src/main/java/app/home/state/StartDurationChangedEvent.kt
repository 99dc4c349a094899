package app.home.state

/**
 * Event emitted when the start duration text changes.
 *
 * @property updatedStartDurationText New start duration text.
 */
class StartDurationChangedEvent(val updatedStartDurationText: String) : HomeEvent()
