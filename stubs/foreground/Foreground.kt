// Stands in for WorkManager's WorkForegroundUpdater internals (its executors and log tag).
package foreground

import android.content.Context
import androidx.work.ForegroundInfo
import java.util.UUID
import java.util.concurrent.Executor

class ForegroundExecutors(@JvmField val serialExecutor: Executor)

open class ForegroundUpdater(@JvmField val taskExecutor: ForegroundExecutors) {
    open fun update(context: Context, id: UUID, foregroundInfo: ForegroundInfo) {}
}

object ForegroundLog {
    const val TAG = "WMFgUpdater"
}
