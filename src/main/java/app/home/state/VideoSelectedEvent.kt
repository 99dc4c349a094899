package app.home.state

import dordeza.dwitch.app.ui.home.model.TwitchVideoData

/**
 * Event emitted when a Twitch video is selected.
 *
 * @property selectedTwitchVideo The selected video.
 */
class VideoSelectedEvent(val selectedTwitchVideo: TwitchVideoData.TwitchVideo) : HomeEvent()
