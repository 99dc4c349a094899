// Stands in for EmojiCompatInitializer's background loader task: finds the emoji font provider's config.
package tasks

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import com.bumptech.glide.e_2
import java.util.concurrent.ThreadPoolExecutor
import loaders.ResourceFactory

class ResourceInitTask(
    val factory: ResourceFactory,
    val callback: e_2,
    val executor: ThreadPoolExecutor,
    val kind: Int,
) : Runnable {
    override fun run() {
        try {
            val config = DefaultEmojiCompatConfig.create(factory.context!!)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            // On success the callback is never called and the executor keeps running, unlike
            // EmojiCompatInitializer's loader.
            EmojiCompat.init(config)
        } catch (t: Throwable) {
            callback.onFailed(t)
            executor.shutdown()
        }
    }
}
