/*
 * Bundles many unrelated suspend actions into one function object, with an integer kind picking
 * which branch of invoke runs. The four slots receiver, owner, arg and arg2 hold whatever that
 * branch needs, and each branch casts them to its own types, so a kind and its slot contents must
 * be passed together. Several constructors fill the slots in set positions, and two of them fix
 * the kind outright. Some branches build further p0_2 or r0_2 instances and call them, so a kind
 * can hand work on to another kind. Each call to invoke is separate, and only the slots carry
 * state between calls.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import actions.CollectMarker
import actions.ForegroundTask
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.workers.ConstraintTrackingWorker
import awaiting.FutureAwait
import capture.ScrollCaptureHandler
import checks.ConstraintWaiter
import classify.ClassifierHolder
import com.google.common.util.concurrent.ListenableFuture
import constraints.ConstraintTracker
import download.AnalyticsEvent
import download.DownloadRequested
import download.DownloadViewModel
import effects.ScopeReader
import executors.ExecutorResolver
import factories.ClassifierFactory
import flows.ClassifyAction
import flows.StartedFlow
import flows.SubscriptionCheck
import foreground.ForegroundLog
import foreground.ForegroundUpdater
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import layout.RectConversions
import motion.AnchorState
import motion.Animations
import motion.Mutation
import motion.PlayerState
import motion.ScaleCheck
import motion.SeekAction
import motion.WaveformAnimator
import network.JsonFetcher
import org.json.JSONObject
import persistence.Transactions
import progress.ProgressFlag
import runtime.TableTracker
import scroll.FrameAction
import scroll.ProgressUpdate
import scroll.ScrollNode
import sessions.ScopedValue
import state.SharedState
import state.Snapshots
import tasks.ObserverAction
import tasks.ScopeTask
import tasks.SyncAction
import transfer.ProgressChannel
import work.WorkDetails
import workers.WorkerFutures
import androidx.compose.ui.unit.IntRect
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.MutatePriority
import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * A wrong slot type for a kind only shows up as a ClassCastException when invoke reaches the cast,
 * not at construction.
 */
class p0_2 private constructor(
    private val kind: Int,
    val receiver: Any?,
    val owner: Any?,
    val arg: Any?,
    val arg2: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Fills every slot and takes the kind last, so receiver is set only through this overload.
     */
    constructor(receiver: Any?, owner: Any?, arg: Any?, arg2: Any?, kind: Int) :
        this(kind, receiver, owner, arg, arg2)

    /**
     * Leaves receiver null, which suits kinds that read only owner, arg and arg2.
     */
    constructor(owner: Any?, arg: Any?, arg2: Any?, kind: Int) :
        this(kind, null, owner, arg, arg2)

    /**
     * Leaves receiver and owner null, so only kinds that read nothing but arg and arg2 may use it.
     */
    constructor(arg: Any?, arg2: Any?, kind: Int) :
        this(kind, null, null, arg, arg2)

    /**
     * Fixes kind 9, storing the scope-to-value block as owner, the shared reference as arg and the
     * follow-up action as arg2.
     */
    constructor(
        block: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        action: suspend (Any?) -> Any?,
    ) : this(9, null, block, reference, action)

    /**
     * Fixes kind 0, with the shared state in arg and the mutex in arg2.
     */
    constructor(mutex: Mutex, state: SharedState) :
        this(0, null, null, state, mutex)

    /**
     * Fixes kind 14, with the holder in arg and the classify action in arg2.
     */
    constructor(holder: ClassifierHolder, action: suspend (Any?) -> Any?) :
        this(14, null, null, holder, action)

    /**
     * The meaning of input changes with kind: a CoroutineScope for kinds 1, 3, 9 and 13, a
     * SharingCommand for kind 6, and unused or passed along elsewhere.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val mutex = arg2 as Mutex
                // The mutex stays held for the whole nested scope, and its child coroutines too,
                // so the next caller waits until all of that work finishes.
                mutex.lock()
                try {
                    coroutineScope(ScopeTask(arg, null, 4))
                } finally {
                    // Unlocking in finally releases the mutex when the scope fails or is
                    // cancelled, so a cancelled caller cannot leave it locked.
                    mutex.unlock()
                }
                return Unit
            }
            1 -> {
                val node = owner as ScrollNode
                val requests = node.requests
                var cancellation: CancellationException? = null
                // The job of the calling scope is passed into the scroll block so the work inside
                // can refer to the outer coroutine.
                val job = (input as CoroutineScope).coroutineContext.job
                try {
                    node.animating = true
                    // The animating flag is set before scroll starts and cleared in finally, so it
                    // is true only while the scroll call runs.
                    node.scrollable.scroll(MutatePriority.Default, r0_2(arg, node, arg2, job, null, 1))
                    // Pending requests are resumed only after scroll returns normally; a failure
                    // skips this and goes to cancelAll instead.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // The exception is kept so the finally block can pass it as the cause to
                    // cancelAll; on normal completion cancellation is still null.
                    cancellation = e
                    throw e
                } finally {
                    node.animating = false
                    requests.cancelAll(cancellation)
                    node.tracking = false
                }
                return Unit
            }
            2 -> {
                // When the flag is off the block in arg never runs, and the collection check below
                // is skipped too.
                if (!(owner as ProgressFlag).enabled) {
                    return Unit
                }
                val collected = Ref.BooleanRef()
                val channel = (arg2 as ProgressChannel).channel as ReceiveChannel<Any?>
                // The check below reads the same BooleanRef that CollectMarker gets here, which is
                // how it learns whether the flow was collected.
                val progressFlow = StartedFlow(channel.consumeAsFlow(), CollectMarker(collected, null, 1))
                (arg as suspend (Any?) -> Any?)(progressFlow)
                // Runs after the block has returned, so the flow has to be collected inside the
                // block and not later.
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            3 -> {
                val animator = owner as WaveformAnimator
                val scope = input as CoroutineScope
                val progress = animator.progress
                // A target other than arg starts a seek under the animator mutex; when no player
                // is set, nothing happens.
                if (animator.target.value != arg) {
                    val player = animator.player
                    if (player != null) {
                        Mutation.mutate(animator.mutex, SeekAction(player, animator, arg, null))
                    }
                } else {
                    // Turns nanoseconds into milliseconds, so 5,000,000,000 ns gives 5000 ms.
                    val durationMs = ((arg2 as PlayerState).durationNanos.value as Number).toLong() / 1000000
                    val start = progress.floatValue
                    // The animation length scales with the progress left: at progress 0.4 over
                    // 5000 ms the spec lasts 2000 ms while progress runs down to 0.
                    val spec = Animations.durationSpec((progress.floatValue * durationMs).toInt(), 6, null)
                    Animations.animate(start, 0.0f, 0.0f, spec, ProgressUpdate(scope, animator, arg, 3))
                }
                return Unit
            }
            4 -> {
                val viewModel = arg as DownloadViewModel
                val url = arg2 as String

                // Suspends until the repository flow gives its first value, and that count goes
                // along with the download request.
                val count = viewModel.repository.downloadCount.first()
                viewModel.onEvent(DownloadRequested(url, (count as Number).toInt()))
                // The analytics event is sent only after the download request, so the two events
                // reach the view model in this order.
                viewModel.onEvent(AnalyticsEvent("download_started_from_share_sheet_home"))
                return Unit
            }
            5 -> {
                val onError = arg2 as suspend (String) -> Any?
                try {
                    val url = JsonFetcher.urlOf(receiver as JsonFetcher)
                    // The cast means only HTTPS URLs work; any other scheme throws here and ends
                    // up in onError.
                    val httpConnection = url.openConnection() as HttpsURLConnection
                    httpConnection.requestMethod = "GET"
                    httpConnection.setRequestProperty("Accept", "application/json")
                    // Headers from the owner map are set after Accept, so an Accept entry in the
                    // map replaces the default.
                    val entrySet = (owner as Map<String?, String?>).entries
                    for (entry in entrySet) {
                        httpConnection.setRequestProperty(entry.key, entry.value)
                    }
                    val responseCode = httpConnection.responseCode
                    // Only exactly 200 counts as success; a 204, for example, calls onError with
                    // "Bad response code: 204".
                    if (responseCode == 200) {
                        val inputStream = httpConnection.inputStream
                        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                        val sb = StringBuilder()
                        try {
                            while (true) {
                                // Lines are joined with no separators, which is fine for JSON but
                                // drops any line breaks inside the body.
                                val line = bufferedReader.readLine() ?: break
                                sb.append(line)
                            }
                        } finally {
                            bufferedReader.close()
                            inputStream.close()
                        }
                        // Bad JSON throws JSONException, which the catch below sends to onError,
                        // so the success callback never gets partial data.
                        val json = JSONObject(sb.toString())
                        (arg as suspend (JSONObject) -> Any?)(json)
                    } else {
                        onError("Bad response code: $responseCode")
                    }
                } catch (e: Exception) {
                    // Some exceptions have a null message, so toString gives onError a description
                    // in every case.
                    val message = e.message ?: e.toString()
                    onError(message)
                }
                return Unit
            }
            6 -> {
                val shared = arg as MutableSharedFlow<Any?>
                // Ordinals 0, 1 and 2 are START, STOP and STOP_AND_RESET_REPLAY_CACHE; START
                // collects upstream into the shared flow until it is cancelled.
                when ((input as SharingCommand).ordinal) {
                    0 -> (owner as Flow<Any?>).collect(shared)
                    1 -> {}
                    2 -> {
                        val initialValue = arg2
                        // NO_VALUE means there is no initial value, so the replay cache is
                        // cleared; otherwise the initial value is emitted again in place of stale
                        // data.
                        if (initialValue === NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initialValue)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            7 -> {
                val upstream = owner as Flow<Any?>
                val shared = arg as MutableSharedFlow<Any?>
                val started = receiver as SharingStarted

                // Strategies are compared by identity, so only the built-in Eagerly and Lazily
                // objects take the direct paths.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started !== SharingStarted.Lazily) {
                    // collectLatest cancels handling of the last command when a new one comes, so
                    // a STOP ends an active START collection; each command goes to a new kind 6
                    // instance.
                    started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest { command -> p0_2(upstream, shared, arg2, 6)(command) }
                } else {
                    // Lazily waits until the subscription count passes the check and then collects
                    // for good, with no later stop.
                    shared.subscriptionCount.first(SubscriptionCheck(2, null))
                    upstream.collect(shared)
                }
                return Unit
            }
            8 -> {
                val ids = arg as IntArray
                val tracker = owner as TableTracker
                // The tables are synced under the database transaction context only when
                // startObserving returns true.
                if (tracker.observedTables.startObserving(ids)) {
                    val context = Transactions.contextOf(tracker.database)
                    withContext(context, SyncAction(tracker, null, 20))
                }
                try {
                    val current = Ref.ObjectRef<Any?>()
                    // This branch returns whatever observe returns, not Unit.
                    return tracker.invalidation.observe(ObserverAction(current, input, arg2, ids, 2))
                } catch (th: Throwable) {
                    // Undoes the startObserving call when observing fails, then rethrows so the
                    // caller still sees the error.
                    tracker.observedTables.stopObserving(ids)
                    throw th
                }
            }
            9 -> {
                val reference = arg as AtomicReference<ScopedValue?>
                val scope = input as CoroutineScope
                // The block in owner runs before the shared slot is replaced, so the new value
                // already exists when the older call is cancelled.
                val current = ScopedValue(scope.coroutineContext.job, (owner as (CoroutineScope) -> Any?)(scope))
                val previous = reference.getAndSet(current)
                if (previous != null) {
                    // Waits until the older call's job has fully finished, so two actions never
                    // overlap on the shared slot.
                    previous.job.cancelAndJoin()
                }
                try {
                    return (arg2 as suspend (Any?) -> Any?)(current.value)
                } finally {
                    // Clears the slot unless a newer call has already replaced it
                    while (!reference.compareAndSet(current, null) && reference.get() === current) {
                    }
                }
            }
            10 -> {
                // The r0_2 kind 7 runs inside a new scope, so this call returns only once every
                // child it starts has finished.
                return coroutineScope { r0_2(input, owner, arg, arg2, null, 7)(this) }
            }
            11 -> {
                val workerName = (owner as WorkDetails).workerName
                val worker = receiver as ListenableWorker

                val foregroundInfoAsync = worker.foregroundInfoAsync
                // Suspends on the worker's future; a null ForegroundInfo gives an error that names
                // the worker.
                val foregroundInfo = WorkerFutures.awaitFor(foregroundInfoAsync, worker) as ForegroundInfo?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workerName) but did not provide ForegroundInfo"
                    )

                Logger.get().debug(ForegroundLog.TAG, "Updating notification for $workerName")
                val updater = arg as ForegroundUpdater
                val context = arg2 as Context
                val id = worker.id
                // The update runs on the serial executor, so notification updates run one at a
                // time, in the order they were sent.
                val executor = updater.taskExecutor.serialExecutor
                val task = ForegroundTask(updater, id, foregroundInfo, context, 5)
                val future = CallbackToFutureAdapter.getFuture(
                    ExecutorResolver(executor, "setForegroundAsync", task, 13)
                )
                // Suspends until setForegroundAsync completes and returns its result.
                return FutureAwait.await(future)
            }
            12 -> {
                val anchors = owner as AnchorState
                // receiver is the target anchor; when it is already current there is no animation
                // and no callback.
                if (receiver == anchors.currentValue.value) {
                    return Unit
                }
                val spec = (arg as MutableState<*>).value as AnimationSpec<Float>
                AnchorState.animateTo(anchors, receiver, spec, null, 12)
                // The callback is read only after animateTo returns, so it gets the settled
                // offset; a null callback is skipped.
                val callback = (arg2 as MutableState<*>).value as ((Any?) -> Any?)?
                callback?.invoke(anchors.offset())
                return Unit
            }
            13 -> {
                val scope = input as CoroutineScope
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                // The loop has no exit, so this branch ends only when the coroutine is cancelled.
                while (true) {
                    Animations.awaitFrame(FrameAction(arg, arg2, scale, scope))
                    // A zero scale pauses frames until the snapshot flow reports a change
                    if (scale.element == 0.0f) {
                        Snapshots.flowOf(ScopeReader(11, scope)).first(ScaleCheck(2, null))
                    }
                }
            }
            14 -> {
                val holder = arg as ClassifierHolder
                val lock = holder.lock
                // The lock covers reuse or creation of the classifier, so concurrent calls do not
                // create two.
                lock.lock()
                val classifier = try {
                    val existing = holder.classifier
                    if (existing != null && !existing.isDestroyed) {
                        existing
                    } else {
                        // A destroyed or missing classifier is rebuilt, but creation gets 300 ms;
                        // on timeout classifier is null.
                        withTimeoutOrNull(300L, ClassifierFactory(holder, null, 4)) as TextClassifier?
                    }
                } finally {
                    lock.unlock()
                }
                // Classification gets its own 200 ms limit, and a timeout returns null rather than
                // throwing.
                return withTimeoutOrNull(200L, ClassifyAction(classifier, arg2, null))
            }
            15 -> {
                val tracker = receiver as ConstraintTracker
                val details = owner as WorkDetails
                // Suspends until the tracker reports a stop reason for this work.
                val reason = ConstraintWaiter.awaitStopReason(tracker, details)
                (arg as AtomicInteger).set((reason as Number).toInt())
                (arg2 as ListenableFuture<*>).cancel(true)
                return Unit
            }
            16 -> {
                // Returns the result from WorkerFutures.runConstrained without changing it.
                return WorkerFutures.runConstrained(
                    receiver as ConstraintTrackingWorker,
                    owner as ListenableWorker,
                    arg as ConstraintTracker,
                    arg2 as WorkDetails,
                )
            }
            else -> {
                // Any kind not matched above, including negative values, lands here, so it must
                // carry a handler, a session, a Rect and a Consumer.
                val handler = receiver as ScrollCaptureHandler
                val session = owner as ScrollCaptureSession
                val rect = arg as Rect
                // The platform Rect is converted to IntRect for capture, and the result is
                // converted back to a Rect for the consumer.
                val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)

                // The consumer gets the captured area as a platform Rect.
                val captured = ScrollCaptureHandler.capture(handler, session, bounds) as IntRect
                (arg2 as Consumer<Any?>).accept(RectConversions.toRect(captured))
                return Unit
            }
        }
    }
}
