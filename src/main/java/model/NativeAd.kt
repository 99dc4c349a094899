package model

/** A featured (house) ad shown between downloaded videos: opening it opens [url]. */
data class NativeAd(
    val id: String,
    @JvmField val url: String,
    val imageUrl: String,
    val title: String,
    val description: String,
)
