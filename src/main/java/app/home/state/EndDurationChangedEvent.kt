package app.home.state

/**
 * Event emitted when the end duration text changes.
 *
 * @property updatedEndDurationText New end duration text.
 */
class EndDurationChangedEvent(val updatedEndDurationText: String) : HomeEvent()
