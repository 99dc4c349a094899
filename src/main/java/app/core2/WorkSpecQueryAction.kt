/*
 * Implements a one-argument function whose branch is fixed by kind at construction, with argument
 * as the long value that every branch passes on. Kind 0 casts target to x2.c_2 and returns its b
 * applied to an l3_2 built from half a packed width, e_2.j's ranges and a3.m_2's value. Kind 1
 * calls f on an a4.k_2 with a y1.z_2 built around HandleType.Cursor and returns Unit. Kind 2 calls
 * e on a g6.b_2 and returns null. Any other kind prepares a workspec SQL query through V on a
 * ba.a_2, binds argument, and returns every row read as a list of va.p_2.
 */
package app.core2

import c1.l3_2
import androidx.work.WorkInfo
import androidx.work.Data
import androidx.work.BackoffPolicy
import androidx.work.OutOfQuotaPolicy
import androidx.work.NetworkType

/**
 * kind and argument never change after construction, so repeated calls on one instance always take
 * the same branch.
 */
internal class WorkSpecQueryAction(
    private val kind: Int,
    private val argument: Long,
) : (Any?) -> Any? {
    /**
     * Each branch casts target with as, so a target of the wrong type for kind, or null, makes the
     * cast throw.
     */
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                val iterableListState = target as x2.c_2
                // Half of the width packed in the upper 32 bits of the size
                val padding: Float = Float.fromBits((iterableListState.a.d() shr 32).toInt()) / 2f
                // The halved width goes both to e_2.j and into l3_2, so both see the same value; a
                // packed width of 400f gives a padding of 200f.
                val indexRanges = com.bumptech.glide.e_2.j(iterableListState, padding)
                // This is the only place argument enters this branch, through a3.m_2 with 5 as its
                // other input.
                val averageMaxOffscreenItemsFraction = a3.m_2(5, argument)
                // The result of b is returned as is; nothing else in this branch changes the
                // state.
                return iterableListState.b(
                    l3_2(
                        padding,
                        indexRanges,
                        averageMaxOffscreenItemsFraction,
                    ),
                )
            }

            1 -> {
                val boxScope = target as a4.k_2
                val alignment = y1.a0_2.c
                val loadingContent = HandleType.Cursor
                // The y1.z_2 is built from the cursor handle type, argument, the Middle value of
                // y1.y_2 and true, then passed to f with the fixed alignment y1.a0_2.c.
                val contentDescription = y1.z_2(
                    loadingContent,
                    argument,
                    y1.y_2.Middle,
                    true,
                )
                boxScope.f(
                    alignment,
                    contentDescription,
                )
                // Unlike kind 2, which returns null.
                return Unit
            }

            2 -> {
                val awsCredentialsClient = target as g6.b_2
                // argument is passed unchanged alongside ti.g_2.b; whatever e returns is dropped
                // and null is returned.
                awsCredentialsClient.e(ti.g_2.b, argument)
                return null
            }

            else -> {
                val connection = target as ba.a_2
                // Selects rows whose last_enqueue_time is at least argument and whose state code
                // is 2, 3 or 5, newest enqueue first, so the list comes back in descending
                // last_enqueue_time order.
                val _stmt: ba.c_2 =
                    connection.V("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                // Everything after preparing _stmt sits in try so that the finally block closes it
                // on every path, both the normal return and any exception thrown while reading
                // rows.
                try {
                    val _argIndex = 1
                    // Placeholders are numbered from 1 and the query has exactly one; for example,
                    // argument 1000 keeps rows enqueued at 1000 or later.
                    _stmt.b(_argIndex, argument)
                    // T is called with each column name once, before the loop, and the resulting
                    // indexes are reused for every row, so row reading does not depend on the
                    // column order SELECT * yields.
                    val _cursorIndexOfId = wk.l_2.T(_stmt, "id")
                    val _cursorIndexOfState = wk.l_2.T(_stmt, "state")
                    val _cursorIndexOfWorkerClassName = wk.l_2.T(_stmt, "worker_class_name")
                    val _cursorIndexOfInputMergerClassName =
                        wk.l_2.T(_stmt, "input_merger_class_name")
                    val _cursorIndexOfInput = wk.l_2.T(_stmt, "input")
                    val _cursorIndexOfOutput = wk.l_2.T(_stmt, "output")
                    val _cursorIndexOfInitialDelay = wk.l_2.T(_stmt, "initial_delay")
                    val _cursorIndexOfIntervalDuration = wk.l_2.T(_stmt, "interval_duration")
                    val _cursorIndexOfFlexDuration = wk.l_2.T(_stmt, "flex_duration")
                    val _cursorIndexOfRunAttemptCount = wk.l_2.T(_stmt, "run_attempt_count")
                    val _cursorIndexOfBackoffPolicy = wk.l_2.T(_stmt, "backoff_policy")
                    val _cursorIndexOfBackoffDelayDuration =
                        wk.l_2.T(_stmt, "backoff_delay_duration")
                    val _cursorIndexOfLastEnqueueTime = wk.l_2.T(_stmt, "last_enqueue_time")
                    val _cursorIndexOfMinimumRetentionDuration =
                        wk.l_2.T(_stmt, "minimum_retention_duration")
                    val _cursorIndexOfScheduleRequestedAt =
                        wk.l_2.T(_stmt, "schedule_requested_at")
                    val _cursorIndexOfRunInForeground =
                        wk.l_2.T(_stmt, "run_in_foreground")
                    val _cursorIndexOfOutOfQuotaPolicy = wk.l_2.T(_stmt, "out_of_quota_policy")
                    val _cursorIndexOfPeriodCount = wk.l_2.T(_stmt, "period_count")
                    val _cursorIndexOfGeneration = wk.l_2.T(_stmt, "generation")
                    val _cursorIndexOfNextScheduleTimeOverride =
                        wk.l_2.T(_stmt, "next_schedule_time_override")
                    val _cursorIndexOfNextScheduleTimeOverrideGeneration =
                        wk.l_2.T(_stmt, "next_schedule_time_override_generation")
                    val _cursorIndexOfStopReason =
                        wk.l_2.T(_stmt, "stop_reason")
                    val _cursorIndexOfTraceTag = wk.l_2.T(_stmt, "trace_tag")
                    val _cursorIndexOfBackoffOnSystemInterruptions =
                        wk.l_2.T(_stmt, "backoff_on_system_interruptions")
                    val _cursorIndexOfRequiredNetworkType =
                        wk.l_2.T(_stmt, "required_network_type")
                    val __cursorIndexOfRequiredNetworkRequest =
                        wk.l_2.T(_stmt, "required_network_request")
                    val _cursorIndexOfRequiresCharging = wk.l_2.T(_stmt, "requires_charging")
                    val _cursorIndexOfRequiresDeviceIdle = wk.l_2.T(_stmt, "requires_device_idle")
                    val _cursorIndexOfRequiresBatteryNotLow =
                        wk.l_2.T(_stmt, "requires_battery_not_low")
                    val _cursorIndexOfRequiresStorageNotLow =
                        wk.l_2.T(_stmt, "requires_storage_not_low")
                    val _cursorIndexOfTriggerContentUpdateDelay =
                        wk.l_2.T(_stmt, "trigger_content_update_delay")
                    val _cursorIndexOfTriggerMaxContentDelay =
                        wk.l_2.T(_stmt, "trigger_max_content_delay")
                    val _cursorIndexOfContentUriTriggers =
                        wk.l_2.T(_stmt, "content_uri_triggers")
                    // Starts empty, so a query that matches no rows returns an empty list rather
                    // than null.
                    val _result = mutableListOf<va.p_2>()
                    // One row is read per iteration for as long as S returns true.
                    while (_stmt.S()) {
                        val _item: va.p_2
                        val _tmpId: String
                        _tmpId = _stmt.I(_cursorIndexOfId)
                        val _tmpState: WorkInfo.State
                        // Integer columns are read as Long and narrowed with toInt; state, backoff
                        // policy, out-of-quota policy and network type then pass through e_2
                        // converters into their declared enum types.
                        _tmpState = com.bumptech.glide.e_2.r(_stmt.getLong(_cursorIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.I(_cursorIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.I(_cursorIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_cursorIndexOfInput)
                        // Input and output are stored as blobs and turned into Data by the same
                        // a_2.m call.
                        _tmpInput = android.support.v4.media.session.a_2.m(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_cursorIndexOfOutput)
                        _tmpOutput = android.support.v4.media.session.a_2.m(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // toInt keeps only the low 32 bits of the Long, so a stored count above
                        // Int.MAX_VALUE would wrap.
                        _tmpRunAttemptCount = _stmt.getLong(_cursorIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy =
                            com.bumptech.glide.e_2.o(_stmt.getLong(_cursorIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration =
                            _stmt.getLong(_cursorIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        // Flags are stored as integers: 0 becomes false and any other value, such
                        // as 1, becomes true.
                        _tmp_2 = _stmt.getLong(_cursorIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy =
                            com.bumptech.glide.e_2.q(_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_cursorIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_cursorIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride =
                            _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration =
                            _stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_cursorIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_cursorIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.I(_cursorIndexOfTraceTag)
                        }
                        // A three-way flag: a NULL column stays null, 0 becomes false and any
                        // other number becomes true.
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType =
                            com.bumptech.glide.e_2.p(_stmt.getLong(_cursorIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: wa.g_2
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt.getBlob(__cursorIndexOfRequiredNetworkRequest)
                        // The network request and the content URI triggers are blobs, decoded by E
                        // and g respectively; both feed the na.e_2 built below.
                        _tmpRequiredNetworkRequest = com.bumptech.glide.e_2.E(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_cursorIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_cursorIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_cursorIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_cursorIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay =
                            _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay =
                            _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay)
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_cursorIndexOfContentUriTriggers)
                        val _tmpContentUriTriggers = com.bumptech.glide.e_2.g(_tmp_9)
                        // Assembled from these nine column values in this order; every other
                        // column goes straight into the item.
                        val _tmpConstraints: na.e_2
                        _tmpConstraints =
                            na.e_2(
                                _tmpRequiredNetworkRequest,
                                _tmpRequiredNetworkType,
                                _tmpRequiresCharging,
                                _tmpRequiresDeviceIdle,
                                _tmpRequiresBatteryNotLow,
                                _tmpRequiresStorageNotLow,
                                _tmpTriggerContentUpdateDelay,
                                _tmpTriggerMaxContentDelay,
                                _tmpContentUriTriggers,
                            )
                        // Arguments are positional, so their order must match va.p_2's parameters
                        // exactly. Several neighbours share the Long or Int type, so a swap would
                        // still compile but mix up fields. The constraints value sits between flex
                        // duration and run attempt count.
                        _item =
                            va.p_2(
                                _tmpId,
                                _tmpState,
                                _tmpWorkerClassName,
                                _tmpInputMergerClassName,
                                _tmpInput,
                                _tmpOutput,
                                _tmpInitialDelay,
                                _tmpIntervalDuration,
                                _tmpFlexDuration,
                                _tmpConstraints,
                                _tmpRunAttemptCount,
                                _tmpBackoffPolicy,
                                _tmpBackoffDelayDuration,
                                _tmpLastEnqueueTime,
                                _tmpMinimumRetentionDuration,
                                _tmpScheduleRequestedAt,
                                _tmpRunInForeground,
                                _tmpOutOfQuotaPolicy,
                                _tmpPeriodCount,
                                _tmpGeneration,
                                _tmpNextScheduleTimeOverride,
                                _tmpNextScheduleTimeOverrideGeneration,
                                _tmpStopReason,
                                _tmpTraceTag,
                                _tmpBackoffOnSystemInterruptions,
                            )
                        // Rows are added in the order S yields them, which keeps the query's
                        // descending last_enqueue_time order.
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Runs after the return value has been evaluated, so the list is fully built
                    // before _stmt is closed.
                    _stmt.close()
                }
            }
        }
    }
}
