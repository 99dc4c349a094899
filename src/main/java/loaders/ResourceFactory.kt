/*
 * Serves as several Android loading factories keyed by an integer mode and an optional context.
 * Glide-style resource loading uses dataClass, open, build and close. Emoji metadata loading runs
 * on a one-thread pool. Downloadable fonts are fetched by suspending until FontLoadCallback
 * resumes. Media3 codec adapters come from createAdapter, which chooses between the default and
 * asynchronous adapters by API level and device feature. The modes only change which loader build
 * returns.
 */
package loaders

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper

import adapters.DefaultAdapterFactory

import asynccodec.AsyncAdapterFactory

import codec.CodecThreadSupplier

import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.i4_2

import emoji.MetadataLoader

import fonts.DownloadableFont
import fonts.FontLoadCallback

import media.MimeTypeUtil

import requests.FontQuery

import resourceloading.LoaderFactory
import resourceloading.LoaderRegistry
import resourceloading.ResourceIdLoader
import resourceloading.ResourceLoader
import resourceloading.ResourceOpener
import resourceloading.UriResourceLoader

import tasks.ResourceInitTask

import typography.Weight

import util.Logger
import util.MediaUtil
import util.NamedThreadFactory

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.common.Format

class ResourceFactory : MetadataLoader, MediaCodecAdapter.Factory, LoaderFactory, ResourceOpener {
    /**
     * Read by build to choose a loader; any value other than 5, 6 or 7 gets a URI loader with
     * argument 1.
     */
    val mode: Int

    /**
     * Nullable, and createAdapter treats a null context as a reason to use the default adapter.
     */
    @JvmField val context: Context?

    constructor(context: Context, mode: Int, flag: Boolean) {
        this.mode = mode
        this.context = context
    }

    /**
     * Resources opened by this factory are typed as Drawable.
     */
    override fun dataClass(): Class<*> {
        return Drawable::class.java
    }

    /**
     * The resources argument is not passed on; the context, the id and the theme are.
     */
    override fun open(id: Int, theme: Resources.Theme?, resources: Resources?): Any? {
        val context = this.context
        return com.bumptech.glide.f_2.h(context, context, id, theme)
    }

    /**
     * One worker at most, idling out after 15 seconds; allowCoreThreadTimeOut lets that worker end
     * too, so no thread lingers once the task finishes. The unbounded deque queues any further
     * tasks.
     */
    override fun load(callback: e_2) {
        val threadPoolExecutor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
            NamedThreadFactory("EmojiCompatInitializer", 1)
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(ResourceInitTask(this, callback, threadPoolExecutor, 29))
    }

    /**
     * A font named Roboto at weight 700 with bestEffort set gives the query
     * name=Roboto&weight=700&italic=0&besteffort=true; italic is always 0.
     */
    suspend fun suspendCancellableCoroutine(font: DownloadableFont): Any? {
        if (font !is DownloadableFont) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        if (font !is DownloadableFont) {
            throw IllegalArgumentException("Only GoogleFontImpl supported (actual $font)")
        }
        val weight = font.weight
        val cacheKey = StringBuilder("name=")
        cacheKey.append(font.name)
        cacheKey.append("&weight=")
        cacheKey.append(weight.value)
        cacheKey.append("&italic=")
        cacheKey.append(0)
        cacheKey.append("&besteffort=")
        val cacheKeyString = cacheKey.append(if (font.bestEffort) "true" else "false").toString()
        val request = FontQuery(cacheKeyString)

        // Style 1 is requested for weights at or above Weight.BOLD, and 0 for lighter ones.
        val style = if (weight.compareTo(Weight.BOLD) >= 0) 1 else 0

        // The coroutine stays suspended until the continuation held by FontLoadCallback is
        // resumed, and cancelling it cancels the wait.
        return kotlinx.coroutines.suspendCancellableCoroutine<Any?> { continuation ->
            val callback = FontLoadCallback(continuation, font)
            // Uses the calling thread's looper when it has one, otherwise the main looper.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            // On API 28 and above the handler is asynchronous, so its messages are not held back
            // by sync barriers.
            val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
            val requests = ArrayList<Any>(1)
            requests.add(request)
            i4_2.E(context, Collections.unmodifiableList(requests), style, false, 0, handler, callback)
        }
    }

    /**
     * Mode 5 opens resources through this factory itself, while mode 7 uses the registry's Integer
     * to AssetFileDescriptor loader.
     */
    override fun build(registry: LoaderRegistry): ResourceLoader {
        when (this.mode) {
            5 -> return ResourceIdLoader(this.context, this)
            6 -> return UriResourceLoader(this.context, 0)
            7 -> {
                val loader = registry.loaderFor(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                return ResourceIdLoader(this.context, loader)
            }
            else -> return UriResourceLoader(this.context, 1)
        }
    }

    override fun close(data: Any?) {
        val drawable = data as Drawable?
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 31 only Amazon TV devices from API 28 get the asynchronous adapter.
        if (sdkInt < 31) {
            val context = this.context
            if (context == null || sdkInt < 28 || !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                // A null context also falls back to the default adapter.
                return DefaultAdapterFactory(1).createAdapter(configuration)
            }
        }
        // The format must be a Format, or this cast throws ClassCastException.
        val trackType = MimeTypeUtil.trackTypeOf((configuration.format as Format).sampleMimeType)
        // The track type comes from the format's sample MIME type and is only used for this log
        // and the codec thread suppliers.
        Logger.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(trackType))
        // Both suppliers share the track type and differ only in their second argument, 0 or 1.
        return AsyncAdapterFactory(14, CodecThreadSupplier(trackType, 0), CodecThreadSupplier(trackType, 1)).createAdapter(configuration)
    }

    /**
     * Both branches keep the application context rather than the one passed in.
     */
    constructor(context: Context, mode: Int) {
        this.mode = mode
        when (mode) {
            2 -> this.context = context.applicationContext
            else -> this.context = context.applicationContext
        }
    }
}
