/*
 * Delegates the whole ImageLoader interface to a loader built once in the constructor call; build
 * sits in the companion because the delegate expression can use only constructor parameters and
 * companion members, and crossfade is on for every request.
 */
package app.video

import android.content.Context

import coil.ImageLoader
import coil.decode.VideoFrameDecoder

/**
 * The app's one Coil image loader. Besides pictures it decodes a frame of a video file, so that
 * downloaded videos show a thumbnail.
 */
class CoilVideoImageLoader(context: Context) : ImageLoader by build(context) {
    private companion object {
        fun build(context: Context): ImageLoader =
            ImageLoader.Builder(context)
                .components { add(VideoFrameDecoder.Factory()) }
                .crossfade(true)
                .build()
    }
}
