/*
 * Packs several unrelated suspending bodies into one callable class, and the case index fixed at
 * construction chooses which body runs. Constructors put their arguments into five generic slots.
 * On each call, invoke casts those slots and its single argument p1 to the types the chosen body
 * needs, so a slot holding the wrong type fails only when invoke runs. Bodies share nothing but
 * the slots, and each call runs one body from start to finish.
 */
package androidx.lifecycle

import android.graphics.Bitmap
import android.view.View
import animation.TransitionState
import animation.VectorSpec
import gestures.DragGestureBlock
import gestures.DragHandler
import gestures.DragScope
import gestures.DragSession
import gestures.IndexedCallback
import gestures.PointerGestures
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToLong
import runtime.LifecycleBlock
import runtime.Recomposer
import runtime.RecomposerState
import runtime.RecomposerTask
import ui.ValueReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref

/**
 * arg1 and arg2 are mutable while arg3 to arg5 are fixed. Slot use differs per case: case 0 reads
 * arg3 as the Lifecycle, arg4 as the scope and arg5 as the block, and leaves arg1 and arg2 null.
 */
class r0_2(
    var arg1: Any?,
    var arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int
) {

    /**
     * Fixes case 0 and stores lifecycle, scope and block in arg3, arg4 and arg5, the same slots
     * invoke reads them from.
     */
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: LifecycleBlock) :
        this(null, null, lifecycle, scope, block, 0)

    /**
     * Leaves arg1 null, for bodies that read only arg2 to arg5.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, caseIndex: Int) :
        this(null, arg2, arg3, arg4, arg5, caseIndex)

    /**
     * Leaves both arg1 and arg2 null.
     */
    constructor(arg3: Any?, arg4: Any?, arg5: Any?, caseIndex: Int) :
        this(null, null, arg3, arg4, arg5, caseIndex)

    /**
     * Fixes case 2. arg3 and arg4 hold the gesture and result callbacks, which collectBlock reads
     * straight from the slots, and arg5 holds the handler.
     */
    constructor(
        pointerScope: pointer.PointerScope,
        onGesture: Function3<Any?, Any?, Any?, Any?>,
        onResult: Function1<Any?, Any?>,
        handler: DragHandler
    ) : this(null, pointerScope, onGesture, onResult, handler, 2)

    // Each case index selects one of the coroutine bodies held by this class.
    suspend operator fun invoke(p1: Any?): Any? {
        // p1 is used only by cases 1, 2, 3, 4 and 7. Index 9 and any index outside 0 to 8 fall to
        // the image branch.
        return when (caseIndex) {
            // Arguments are passed in a different order from their slots: arg4 is the scope and
            // arg3 the lifecycle.
            0 -> runLifecycle(arg4 as CoroutineScope, arg3 as Lifecycle, arg5 as LifecycleBlock)
            1 -> collectFlow(
                arg2 as DragSession,
                arg3 as gestures.DragModifier,
                arg4 as gestures.DragSource,
                p1 as DragScope
            )
            // arg3 and arg4 are not passed here because collectBlock reads them itself.
            2 -> collectBlock(arg2 as pointer.PointerScope, p1 as CoroutineScope, arg5 as DragHandler)
            3 -> collectList(
                arg2 as navigation.TransitionHost,
                arg3 as runtime.MutableValue,
                arg4 as runtime.MutableFloat,
                arg5 as runtime.MutableValue,
                p1 as flows.FlowSource
            )
            4 -> recomposeLoop(
                p1 as CoroutineScope,
                arg3 as Recomposer,
                arg4 as RecomposerTask,
                arg5 as runtime.FrameSource
            )
            5 -> observeSource(arg1 as textfield.FieldState, arg2 as runtime.MutableValue)
            6 -> updateCursor(
                arg1 as relocation.Requester,
                arg2 as textinput.TextValue,
                arg3 as textfield.FieldState,
                arg4 as textfield.LayoutHolder,
                arg5 as textinput.OffsetMapping
            )
            // arg4 is passed before arg3, and attachView reads arg5 on its own.
            7 -> attachView(
                p1 as CoroutineScope,
                arg2 as platform.InputSessionHost,
                arg4 as inputmethod.SessionHolder,
                arg3 as Function1<inputmethod.Session, Any?>?
            )
            // arg4 is passed uncast because animate only compares it with equality.
            8 -> animate(arg3 as animation.SeekableTransition, arg4, arg5 as TransitionState)
            else -> drawImage(
                arg5 as Bitmap?,
                arg1 as imagerequest.ImageRequest,
                arg2 as imaging.Loader,
                arg3 as sizing.Size,
                arg4 as imaging.EventListener
            )
        }
    }

    /**
     * Returns at once if the lifecycle is already destroyed. Otherwise it registers an observer
     * built from the start and stop events and suspends until `started` is resumed. On normal
     * return and on any exception, it cancels whatever Job ended up in first.element and removes
     * the observer, so nothing stays registered after the call.
     */
    private suspend fun runLifecycle(scope: CoroutineScope, lifecycle: Lifecycle, block: LifecycleBlock) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // first is handed to the observer and read back as a Job during cleanup. second keeps the
        // observer so cleanup can remove it.
        val first = Ref.ObjectRef<Any?>()
        val second = Ref.ObjectRef<Any?>()
        try {
            // Suspends until `started` is resumed. Until then, first.element and second.element may still be
            // null, which the cleanup below allows for.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val started = coroutines.ResumableContinuation(1, continuation.intercepted())
                // Prepared before the observer exists, so the observer can resume it from the
                // first event it receives.
                started.prepare()
                val onStart = Lifecycle.Event.ON_START
                val onStop = Lifecycle.Event.ON_STOP
                val observer = q0_2(onStart, first, scope, onStop, started, locks.Locks.newLock(), block)
                // Stored before addObserver, so the catch block can still remove the observer if
                // registration throws.
                second.element = observer
                lifecycle.addObserver(observer)
                // Returns the suspension marker while `started` has not been resumed, which
                // suspends the caller. If it was already resumed, the result comes back directly.
                started.resultOrSuspended()
            }
        } catch (e: Throwable) {
            // Exceptional path: same cleanup as the normal path, then the original exception is
            // rethrown.
            val job = first.element as Job?
            if (job != null) {
                job.cancel(null)
            }
            val observer = second.element as LifecycleEventObserver?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
            throw e
        }
        val job = first.element as Job?
        if (job != null) {
            job.cancel(null)
        }
        val observer = second.element as LifecycleEventObserver?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
    }

    /**
     * Assigns start first, then hands drag a session block and a listener. The block also carries
     * the optional Job from arg5 and the drag scope. drag's result is discarded.
     */
    private suspend fun collectFlow(
        flow: DragSession,
        owner: gestures.DragModifier,
        source: gestures.DragSource,
        scope: DragScope
    ) {
        flow.start = gestures.DragModifier.computeStart(owner, source)
        val block = gestures.SessionBlock(owner, flow, arg5 as Job?, scope)
        val listener = gestures.SessionListener(owner, flow, source, 0)
        flow.drag(block, listener)
    }

    private suspend fun collectBlock(
        flow: pointer.PointerScope,
        scope: CoroutineScope,
        block: DragHandler
    ) {
        // Suspends for as long as awaitGestures runs, with the callbacks taken from arg3 and arg4.
        PointerGestures.awaitGestures(
            flow,
            DragGestureBlock(
                scope,
                arg3 as Function3<Any?, Any?, Any?, Any?>,
                arg4 as Function1<Any?, Any?>,
                block,
                null
            )
        )
    }

    /**
     * Wraps one back-progress stream. If state1 holds more than one entry, it zeroes state2 and
     * prepares the last entry and then the second-to-last one; for [a, b, c] that is c, then b.
     * With more than one entry, normal completion sets state3 to false and completes the last
     * entry with false. Cancellation only sets state3 to false and is swallowed, so the caller
     * returns normally.
     */
    private suspend fun collectList(
        flow: navigation.TransitionHost,
        state1: runtime.MutableValue,
        state2: runtime.MutableFloat,
        state3: runtime.MutableValue,
        progress: flows.FlowSource
    ) {
        var previous: backstack.Entry? = null
        if ((state1.getValue() as List<*>).size > 1) {
            state2.setFloat(0.0f)
            previous = (state1.getValue() as List<*>).lastOrNull() as backstack.Entry?
            flow.prepare(previous!!)
            flow.prepare((state1.getValue() as List<*>)[(state1.getValue() as List<*>).size - 2] as backstack.Entry)
        }
        try {
            progress.collect(navigation.BackProgressCollector(state1, state3, state2, 0))
            // The list is read again because the collector holds state1 and may have changed it.
            if ((state1.getValue() as List<*>).size > 1) {
                state3.setValue(false)
                flow.complete(previous!!, false)
            }
        } catch (e: CancellationException) {
            if ((state1.getValue() as List<*>).size > 1) {
                state3.setValue(false)
            }
        }
    }

    /**
     * Claims the recomposer by storing a new child job as runnerJob under stateLock. It then
     * registers a snapshot write observer, adds its info to the running set, invalidates each
     * known composition and runs the scoped task. The finally block undoes these steps: it
     * disposes the handle, clears runnerJob if it still holds this job, and removes the info.
     */
    private suspend fun recomposeLoop(
        scope: CoroutineScope,
        composer: Recomposer,
        context: RecomposerTask,
        view: runtime.FrameSource
    ) {
        val job = coroutines.Builders.newJob(scope.coroutineContext)
        synchronized(composer.stateLock) {
            val error = composer.closeCause
            if (error != null) {
                throw error
            }
            // States ordered at or below ShuttingDown compare to at most 0 and are rejected.
            val value = (composer.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown)
            if (value <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            // Only one runner job may be attached at a time.
            if (composer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            composer.runnerJob = job
            composer.updateState()
        }
        val writeObserver = IndexedCallback(11, composer)
        snapshots.GlobalSnapshots.advance(snapshots.GlobalSnapshots.defaultAction)
        synchronized(snapshots.GlobalSnapshots.lock) {
            // A new list that includes writeObserver replaces the old one under the lock.
            snapshots.GlobalSnapshots.writeObservers = snapshots.GlobalSnapshots.writeObservers + writeObserver
        }
        val handle = handles.ObserverHandle(9, writeObserver)
        // Adds this recomposer's info to the shared set of running recomposers.
        val info = composer.info
        // Lock-free insert: it builds a new persistent set that contains info and swaps it in with
        // compareAndSet. If another thread changed the set meanwhile, the loop retries on the
        // fresh value. If info is already present, updated stays the same object and the loop
        // exits without writing.
        do {
            val running = Recomposer.runningRecomposers
            var current: Any? = running.getValue()
            var updated = current as orderedset.OrderedSet
            val end = chain.EndOfChain.instance
            val links = updated.map
            if (!links.containsKey(info)) {
                updated = if (updated.isEmpty()) {
                    // For an empty set, info becomes both first and last, with end markers on both
                    // sides.
                    orderedset.OrderedSet(info, info, links.put(info, orderedset.Links(end, end)))
                } else {
                    // Otherwise info is appended: the old last element now links forward to info,
                    // and info links back to it. So [x] becomes [x, info], with first x and last
                    // info.
                    val last = updated.last
                    val lastLinks = links.get(last)!! as orderedset.Links
                    orderedset.OrderedSet(
                        updated.first,
                        info,
                        links.put(last, orderedset.Links(lastLinks.previous, info))
                            .put(info, orderedset.Links(last, end))
                    )
                }
            }
            if (current === updated) {
                break
            }
            if (current == null) {
                current = flowsupport.Symbols.nullMarker
            }
        } while (!running.compareAndSet(current, updated))
        try {
            // Takes the compositions under stateLock but invalidates them outside it.
            val compositions: List<*> = synchronized(composer.stateLock) {
                composer.knownCompositions()
            }
            for (i in 0 until compositions.size) {
                (compositions[i] as runtime.Composition).invalidateAll()
            }
            coroutines.Builders.runScoped(effects.ScopedTask(context, view, null, 19))
        } finally {
            handle.dispose()
            synchronized(composer.stateLock) {
                // Cleared only if it still holds this job, so a newer runner's job is kept.
                if (composer.runnerJob == job) {
                    composer.runnerJob = null
                }
                composer.updateState()
            }
            runtime.RecomposerInfo.removeRunning(composer.info)
        }
    }

    /**
     * Collects the values of source read through ValueReader, building the collector from the
     * field state and arg3 to arg5. The field state is released whether collection ends normally,
     * fails or is cancelled.
     */
    private suspend fun observeSource(scope: textfield.FieldState, source: runtime.MutableValue) {
        try {
            val flow = runtime.Effects.observe(ValueReader(source, 5))
            flow.collect(
                effects.CollectorTask(
                    scope,
                    arg3 as textinput.InputSession,
                    arg4 as coordinates.Coordinates,
                    arg5 as textinput.ImeOptions,
                    1
                )
            )
        } finally {
            textfield.FieldCleanup.release(scope)
        }
    }

    /**
     * Maps the selection start through the offset mapping and reveals a rectangle for it. Inside
     * the text it uses that index's cursor rect. When the index is at or past the end and not 0,
     * it uses the previous index, so length 5 and index 5 give cursorRect(4). At index 0 with no
     * text, it uses a 1-wide rect from the measured minimum size.
     */
    private suspend fun updateCursor(
        scope: relocation.Requester,
        state: textinput.TextValue,
        layout: textfield.FieldState,
        offset: textfield.LayoutHolder,
        hit: textinput.OffsetMapping
    ) {
        val textLayout = layout.fieldLayout
        val text = offset.layout
        val index = hit.mapOffset(textlayout.Ranges.start(state.selection))
        val rect: Rect = if (index < text.input.text.value.length) {
            text.cursorRect(index)
        } else if (index != 0) {
            text.cursorRect(index - 1)
        } else {
            val packedSize = textfield.Measurement.minSize(textLayout.style, textLayout.density, textLayout.resolver)
            // packedSize holds two 32-bit halves. The mask keeps the low half, which becomes the
            // rect's height.
            Rect(0.0f, 0.0f, 1.0f, (packedSize and 0xffffffffL).toInt().toFloat())
        }
        scope.reveal(rect)
    }

    /**
     * Builds an input session around the host view, with a controller and the request from arg5.
     * It starts a side job only when the feature flag is on, lets block configure the session,
     * then publishes it on view while runSession runs. Being typed Nothing, it ends only by
     * throwing, and finally clears the session either way.
     */
    private suspend fun attachView(
        scope: CoroutineScope,
        holder: platform.InputSessionHost,
        view: inputmethod.SessionHolder,
        block: Function1<inputmethod.Session, Any?>?
    ): Nothing {
        val root: View = holder.view
        val callback = inputmethod.ImeController(root)
        val container = inputmethod.Session(holder.view, inputmethod.RequestAdapter(arg5 as inputmethod.Request), callback)
        if (flags.Features.enabled) {
            coroutines.Builders.startJob(scope, null, null, flows.SessionTask(view, callback, null, 14), 3)
        }
        if (block != null) {
            block.invoke(container)
        }
        // Published after block runs, so readers of view.session see the configured session.
        view.session = container
        try {
            holder.runSession(container)
        } finally {
            view.session = null
        }
    }

    /**
     * Moves a seekable transition to target. If target differs from the current state, it cancels
     * running work, resets fraction and play time, and makes the old value the initial state. If
     * the committed state still differs, it waits one frame. It returns early once targetState
     * equals target; otherwise it prepares seek info, animates the remaining fraction, makes
     * target the initial state and zeroes fraction.
     */
    private suspend fun animate(scope: animation.SeekableTransition, target: Any?, anim: TransitionState) {
        val zeroVector = animation.SeekableTransition.targetVector
        var velocity = animation.SeekableTransition.defaultVelocity
        val value = scope.currentStateHolder.getValue()
        if (target != value) {
            animation.SeekableTransition.cancelRunning(scope)
            scope.setFraction(0.0f)
            anim.setTarget(target)
            anim.setPlayTimeNanos(0L)
            scope.setInitialState(value)
            scope.currentStateHolder.setValue(target)
        }
        // The committed state is read under the lock, which is released even if the read throws.
        val lock = scope.lock
        lock.acquire()
        val committed = try {
            scope.committedState
        } finally {
            lock.release(null)
        }
        if (target != committed) {
            // Long.MIN_VALUE means no frame time is recorded, so a frame is awaited from the
            // context's frame clock instead.
            if (scope.frameTimeNanos == Long.MIN_VALUE) {
                runtime.Effects.frameClock(coroutineContext).awaitFrame(scope.frameCallback)
            } else {
                scope.awaitNextFrame()
            }
            animation.SeekableTransition.runPending(scope)
        }
        val pending = scope.targetState
        if (pending.getValue() == target) {
            return
        }
        val fraction = scope.fraction
        // Seek info is rebuilt only while fraction is below 1, and only when there is none or it
        // has a spec.
        if (fraction.getFloat() < 1.0f) {
            var seekInfo = scope.seekInfo
            if (seekInfo == null || seekInfo.spec != null) {
                val spec: VectorSpec? = seekInfo?.spec
                if (spec != null) {
                    val info = seekInfo!!
                    velocity = spec.velocityAt(
                        info.startTimeNanos,
                        info.startVector,
                        zeroVector,
                        info.initialVelocity ?: velocity
                    ) as animation.Vector1D
                } else if (seekInfo != null && seekInfo.startTimeNanos != 0L) {
                    val duration = seekInfo.durationNanos
                    // A duration of Long.MIN_VALUE falls back to the transition's duration.
                    // Dividing nanoseconds by 1e9 gives seconds, so 500,000,000 ns is 0.5 s and
                    // velocity becomes 2.0. A duration of zero or less keeps the default velocity.
                    val seconds = (if (duration == Long.MIN_VALUE) scope.durationNanos else duration) / 1E09f
                    if (!(seconds <= 0.0f)) {
                        velocity = animation.Vector1D(1.0f / seconds)
                    }
                }
                if (seekInfo == null) {
                    seekInfo = animation.SeekInfo()
                }
                val startVector = seekInfo.startVector
                seekInfo.spec = null
                seekInfo.isComplete = false
                seekInfo.startFraction = fraction.getFloat()
                startVector.set(0, fraction.getFloat())
                seekInfo.durationNanos = scope.durationNanos
                seekInfo.startTimeNanos = 0L
                seekInfo.initialVelocity = velocity
                // Remaining time is the unplayed share of the duration: fraction 0.25 with
                // 400,000,000 ns gives 300,000,000 ns.
                seekInfo.remainingNanos = ((1.0 - fraction.getFloat()) * seekInfo.durationNanos).roundToLong()
                scope.seekInfo = seekInfo
            }
        }
        animation.SeekableTransition.animateRemaining(scope)
        scope.setInitialState(target)
        animation.SeekableTransition.finishTransition(scope)
        scope.setFraction(0.0f)
    }

    private suspend fun drawImage(
        bitmap: Bitmap?,
        source: imagerequest.ImageRequest,
        block: imaging.Loader,
        target: sizing.Size,
        options: imaging.EventListener
    ): Any? {
        // Passes the request twice, 0 after the loader's interceptors, the size and listener, and
        // whether a bitmap was given. proceed's result is returned unchanged.
        val chain = pipeline.Chain(source, block.interceptors, 0, source, target, options, bitmap != null)
        return chain.proceed(source)
    }
}
