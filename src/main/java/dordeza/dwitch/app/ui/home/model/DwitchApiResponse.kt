package dordeza.dwitch.app.ui.home.model

import qk.b_2

/**
 * durationSeconds and id may be null; the other top-level fields are non-null.
 */
data class DwitchApiResponse(
    @field:b_2("durationSeconds") val durationSeconds: Int?,
    @field:b_2("id") val id: String?,
    @field:b_2("playlist") val playlist: List<Playlist>,
    @field:b_2("thumbnail") val thumbnail: String,
    @field:b_2("title") val title: String,
    @field:b_2("type") val type: String,
    @field:b_2("user") val user: User
) {
    /**
     * bandwidth and size may be null; the rest are required.
     */
    data class Playlist(
        @field:b_2("bandwidth") val bandwidth: Long?,
        @field:b_2("quality") val quality: String,
        @field:b_2("resolution") val resolution: String,
        @field:b_2("size") val size: String?,
        @field:b_2("type") val type: String,
        @field:b_2("url") val url: String,
    )

    /**
     * Every User field is nullable.
     */
    data class User(
        @field:b_2("avatar") val avatar: String?,
        @field:b_2("displayName") val displayName: String?,
        @field:b_2("id") val id: String?,
        @field:b_2("name") val name: String?
    )
}
