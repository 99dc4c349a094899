// Minified Media3 MediaItem parts as the inlined MediaItem.fromUri code builds them, handing on to MediaItem.Builder.
package z6

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

/** new MediaItem(mediaId, clipping, localConfiguration, live, metadata, requestMetadata) */
fun mediaItem(
    mediaId: String, clipping: MediaItem.ClippingConfiguration, localConfiguration: MediaItem.LocalConfiguration?,
    live: MediaItem.LiveConfiguration, metadata: MediaMetadata, requestMetadata: v_2
): MediaItem {
    val builder = MediaItem.Builder()
        .setMediaId(mediaId)
        .setClippingConfiguration(clipping)
        .setLiveConfiguration(live)
        .setMediaMetadata(metadata)
        .setRequestMetadata(requestMetadata.metadata)
    // Only the URI, MIME type, cache key, tag and image duration are copied, so DRM, stream keys
    // and subtitles are dropped, unlike MediaItem's constructor.
    if (localConfiguration != null) {
        builder.setUri(localConfiguration.uri)
            .setMimeType(localConfiguration.mimeType)
            .setCustomCacheKey(localConfiguration.customCacheKey)
            .setTag(localConfiguration.tag)
        if (localConfiguration.imageDurationMs != C.TIME_UNSET) builder.setImageDurationMs(localConfiguration.imageDurationMs)
    }
    return builder.build()
}

/** new LocalConfiguration(uri, mimeType, drm, streamKeys, subtitleConfigurations, imageDurationMs) */
fun localConfiguration(
    uri: Uri, mimeType: String?, drmConfiguration: MediaItem.DrmConfiguration?, streamKeys: List<*>,
    subtitleConfigurations: List<*>, imageDurationMs: Long
): MediaItem.LocalConfiguration {
    // streamKeys and subtitleConfigurations are ignored and come out empty.
    val builder = MediaItem.Builder().setUri(uri).setMimeType(mimeType).setDrmConfiguration(drmConfiguration)
    if (imageDurationMs != C.TIME_UNSET) builder.setImageDurationMs(imageDurationMs)
    return builder.build().localConfiguration!!
}

/** ClippingConfiguration.Builder.buildClippingProperties() */
fun r_2(builder: MediaItem.ClippingConfiguration.Builder): MediaItem.ClippingConfiguration = builder.build()

/** LiveConfiguration.Builder.build() */
fun t_2(builder: MediaItem.LiveConfiguration.Builder): MediaItem.LiveConfiguration = builder.build()

/** MediaMetadata holder: B = MediaMetadata.EMPTY */
object z_2 {
    @JvmField
    val B: MediaMetadata = MediaMetadata.EMPTY
}

/** MediaItem.RequestMetadata; a = RequestMetadata.EMPTY */
class v_2 private constructor(@JvmField val metadata: MediaItem.RequestMetadata) {
    companion object {
        @JvmField
        val a = v_2(MediaItem.RequestMetadata.EMPTY)
    }
}
