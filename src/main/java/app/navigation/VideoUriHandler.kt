/*
 * Turns a String into a video_player route and navigates there, returning Unit. Both kinds do the
 * same thing.
 */
package app.navigation

import functions.Mapper

import navigation.NavigationController

class VideoUriHandler(
    val navigator: NavigationController,
    val kind: Int,
) : Mapper {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val encodedVideoUriString = value as String
                // The string is appended as is: "abc" becomes video_player/abc, so any encoding
                // must be done by the caller.
                val s = "video_player/".plus(encodedVideoUriString)
                NavigationController.navigate(navigator, s)
                Unit
            }

            else -> {
                val videoUri = value as String
                val s = "video_player/".plus(videoUri)
                NavigationController.navigate(navigator, s)
                Unit
            }
        }
    }
}
