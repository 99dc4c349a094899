// Stands in for small library lambdas: activity-compose's progress-flow collect marker and WorkManager's foreground update task.
package actions

import android.content.Context
import androidx.work.ForegroundInfo
import foreground.ForegroundUpdater
import java.util.UUID
import kotlin.jvm.internal.Ref

/** Marks that the progress flow was collected. */
class CollectMarker(val collected: Ref.BooleanRef, continuation: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(collector: Any?) {
        collected.element = true
    }
}

/** WorkForegroundUpdater's update step: hands the foreground info of work [id] to the updater. */
class ForegroundTask(
    val updater: ForegroundUpdater,
    val id: UUID,
    val foregroundInfo: ForegroundInfo,
    val context: Context,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = updater.update(context, id, foregroundInfo)
}
