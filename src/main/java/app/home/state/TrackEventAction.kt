package app.home.state

/**
 * Event that asks for an event to be tracked.
 *
 * @property eventName Name of the event.
 */
class TrackEventAction(val eventName: String) : HomeEvent()
