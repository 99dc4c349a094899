/*
 * Gson reads the backing fields through their @SerializedName keys to map one JSON response into
 * an item that nests a list of Playlist entries and one User.
 */
package dordeza.dwitch.app.ui.home.model

import com.google.gson.annotations.SerializedName

data class DwitchApiResponse(
    @field:SerializedName("durationSeconds") val durationSeconds: Int?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("playlist") val playlist: List<Playlist>,
    @field:SerializedName("thumbnail") val thumbnail: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("user") val user: User
) {
    /**
     * Each playlist entry pairs a quality and resolution with its own url; bandwidth and size may
     * be absent.
     */
    data class Playlist(
        @field:SerializedName("bandwidth") val bandwidth: Long?,
        @field:SerializedName("quality") val quality: String,
        @field:SerializedName("resolution") val resolution: String,
        @field:SerializedName("size") val size: String?,
        @field:SerializedName("type") val type: String,
        @field:SerializedName("url") val url: String,
    )

    /**
     * Every user field is nullable, so any of them may be missing from the JSON.
     */
    data class User(
        @field:SerializedName("avatar") val avatar: String?,
        @field:SerializedName("displayName") val displayName: String?,
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("name") val name: String?
    )
}
