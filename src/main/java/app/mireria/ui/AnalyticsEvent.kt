/*
 * A home event that carries only the name of an analytics event.
 */
package app.mireria.ui

class AnalyticsEvent(val eventName: String) : HomeEvent()
