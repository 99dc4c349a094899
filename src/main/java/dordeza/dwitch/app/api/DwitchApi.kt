package dordeza.dwitch.app.api

import dordeza.dwitch.app.ui.home.model.DwitchApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The video-data API (Retrofit with Gson). Its base URL is a setting of the object graph (di/).
 */
interface DwitchApi {
    /** The data of one Twitch video or clip, with one playlist entry per quality. */
    @GET("v1/twitch/video")
    suspend fun getTwitchVideoData(
        @Header("X-Api-Key") apiKey: String,
        @Query("id") id: String
    ): DwitchApiResponse
}
