/*
 * Two fixed video kinds, each carrying the lowercase string that is passed on for it.
 */
package dordeza.dwitch.app.ui.home.model

/**
 * Whether a video is a whole broadcast (VOD) or a clip. [value] is the API's name for it, which is
 * also what the download worker receives.
 */
enum class TwitchVideoType(val value: String) {
    VOD("vod"),
    CLIP("clip")
}
