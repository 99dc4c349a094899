/*
 * A navigation event carrying an updated video URL string.
 */
package app.home.state

class VideoUrlUpdated(val updatedVideoUrl: String) : NavigationEvent()
