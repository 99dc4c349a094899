// Stands in for a minified ThreadFactory that names its threads (EmojiCompat's background executor).
package util

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val name: String, private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply {
        priority = Thread.MIN_PRIORITY
    }
}
