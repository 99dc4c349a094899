// Stands in for WorkManager 2.10's WorkSpec row (2.9.1 is served; its constructor lacks the trace tag and interruption back-off).
package va

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

/**
 * Unlike WorkManager's WorkSpec, these fields have no defaults, and there is no isPeriodic or
 * next-run-time logic.
 */
data class p_2(
    val id: String,
    val state: WorkInfo.State,
    val workerClassName: String,
    val inputMergerClassName: String,
    val input: Data,
    val output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: na.e_2,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val minimumRetentionDuration: Long,
    val scheduleRequestedAt: Long,
    val expedited: Boolean,
    val outOfQuotaPolicy: OutOfQuotaPolicy,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val nextScheduleTimeOverrideGeneration: Int,
    val stopReason: Int,
    val traceTag: String?,
    val backoffOnSystemInterruptions: Boolean?,
)
