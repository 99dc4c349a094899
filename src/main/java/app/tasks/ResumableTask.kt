/*
 * Packs nineteen coroutine bodies into one suspend-lambda class. The integer name picks which body
 * create, invoke and invokeSuspend run, while p1 and p2 carry that body's two captured values, or
 * one captured value plus the argument it was invoked with. A caller invokes the lambda with an
 * argument and a continuation. invoke then has create build a fresh instance holding that
 * argument, and drives that instance's invokeSuspend with Done.INSTANCE. Each body is a small
 * state machine keyed by label: 0 is first entry, a positive label is a resume after a known
 * suspension point, and any other value throws IllegalStateException. The bodies forward flows,
 * track constraints, open text-input sessions, clear a composition tag, blink a cursor, follow an
 * anchor's position per frame and finish a dismiss animation.
 */
package app.tasks

import dordeza.dwitch.app.R
import android.app.Activity
import android.view.View
import android.view.textclassifier.TextClassifier
import blocks.IndexedBlock
import blocks.IndexedCollector
import callbacks.IndexedCallback
import callbacks.PairedCallback
import collectors.ForwardingCollector
import compose.CompositionRunner
import compose.FrameBlock
import compose.FrameClocks
import concurrency.CancellableResume
import concurrency.Tasks
import constraints.ConstraintsLog
import constraints.ConstraintsNotMet
import constraints.NetworkRequestConstraintController
import continuations.ProducerSupport
import controllers.TrackerConstraintController
import controllers.TrackerListener
import dismiss.DismissController
import errors.UnreachableStateException
import functions.NoArgFunction
import functions.TwoArgFunction
import lambdas.SuspendingLambda
import app.mireria.ui.LoadOfferingsAction
import layoutwatch.LayoutCollector
import app.mireria.ui.PremiumViewModel
import logging.Logger
import models.Query
import platform.AnimationPolicy
import platform.LifecycleBindings
import platform.PlatformTextInputScope
import platform.StateReceiver
import platform.TextInputHost
import platform.ViewCompositionContexts
import producers.ChannelTask
import producers.ProducerChannel
import results.Done
import streaminternal.ChannelStream
import streaminternal.OperatorStream
import streaminternal.SubscribedStream
import textfield.CursorBlinker
import textfield.TextFieldController
import textfield.TextFieldNode
import textfield.TextFieldState
import textinput.TextInputSession
import trackinglog.TrackingLog
import v4.FrameCallback
import v4.PositionTracker
import workstore.SetSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * Several suspend lambdas sharing one class; [name] selects which body runs.
 */
class ResumableTask : SuspendingLambda, TwoArgFunction {
    /**
     * Resume point of the running body: 0 before the first step, then set just before each
     * suspending call to that call's number, so the next invokeSuspend continues after it. Body 14
     * uses labels 1 and 2, body 15 uses 1 to 4, and every other body uses only 1.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and passed into every copy create builds. Any value outside 0 to 17
     * reaches the fallback branches, and the fallback of create passes 18 explicitly.
     */
    @JvmField
    val name: Int

    /**
     * For names 0, 3, 4, 5, 6, 7 and 13, create fills this with the argument passed to invoke
     * after construction; for the other names it is a captured value. It is mutable because bodies
     * 7 and 13 write the scope back into it before suspending.
     */
    @JvmField
    var p1: Any? = null

    /**
     * Second captured value, copied unchanged into each fresh instance by create; each body casts
     * it to the type its name implies, so a mismatched value fails with ClassCastException when
     * that body runs.
     */
    @JvmField
    val p2: Any?

    constructor(classifier: TextClassifier?, block: TwoArgFunction?, continuation: Continuation<Any?>?) : super(2, continuation) {
        // This constructor serves only body 17, so it sets name itself and stores the block
        // through a SuspendingLambda cast that create repeats when copying.
        name = 17
        p1 = classifier
        p2 = block as SuspendingLambda?
    }

    /**
     * Used by bodies that capture two values; p1 is set here, so create does not overwrite it with
     * the invoke argument for these names.
     */
    constructor(p1: Any?, p2: Any?, continuation: Continuation<Any?>?, name: Int) : super(2, continuation) {
        this.name = name
        this.p1 = p1
        this.p2 = p2
    }

    /**
     * Used by bodies that capture only p2; p1 stays null until create stores the invoke argument
     * in it.
     */
    constructor(p2: Any?, continuation: Continuation<Any?>?, name: Int) : super(2, continuation) {
        this.name = name
        this.p2 = p2
    }

    /**
     * Builds a new instance with the same name and p2, so every invocation has its own label and
     * cannot disturb a copy already suspended. For names that consume the argument, value goes
     * into p1; for names with two captured values, value is ignored and p1 is copied instead.
     * Example: a name-3 lambda invoked with a producer channel yields a copy whose p1 is that
     * channel and whose p2 is the same ChannelStream.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        when (name) {
            0 -> {
                val task = ResumableTask(p2 as SubscribedStream?, continuation, 0)
                task.p1 = value
                return task
            }
            1 -> return ResumableTask(p1 as SetSource?, p2 as NoArgFunction?, continuation, 1)
            2 -> return ResumableTask(p1 as NetworkRequestConstraintController?, p2 as ProducerChannel?, continuation, 2)
            3 -> {
                val task = ResumableTask(p2 as ChannelStream?, continuation, 3)
                task.p1 = value
                return task
            }
            4 -> {
                val task = ResumableTask(p2 as OperatorStream?, continuation, 4)
                task.p1 = value
                return task
            }
            5 -> {
                val task = ResumableTask(p2 as FlowCollector<Any?>?, continuation, 5)
                task.p1 = value
                return task
            }
            6 -> {
                val task = ResumableTask(p2 as TrackerConstraintController?, continuation, 6)
                task.p1 = value
                return task
            }
            7 -> {
                val task = ResumableTask(p2 as TextInputHost?, continuation, 7)
                task.p1 = value
                return task
            }
            8 -> return ResumableTask(p1 as CompositionRunner?, p2 as View?, continuation, 8)
            9 -> return ResumableTask(p1 as StateFlow<Any?>?, p2 as StateReceiver?, continuation, 9)
            10 -> return ResumableTask(p1 as TwoArgFunction?, p2 as Query?, continuation, 10)
            11 -> return ResumableTask(p1 as TwoArgFunction?, p2 as Ref.ObjectRef<Any?>?, continuation, 11)
            12 -> return ResumableTask(p1 as PremiumViewModel?, p2 as Activity?, continuation, 12)
            13 -> {
                val task = ResumableTask(p2 as PositionTracker?, continuation, 13)
                task.p1 = value
                return task
            }
            14 -> return ResumableTask(p1 as TextFieldState?, p2 as TextFieldController?, continuation, 14)
            15 -> return ResumableTask(p1 as Job?, p2 as CursorBlinker?, continuation, 15)
            16 -> return ResumableTask(p1 as TextFieldNode?, p2 as androidx.lifecycle.p0_2?, continuation, 16)
            // Goes through the three-argument constructor, which sets name to 17 on its own.
            17 -> return ResumableTask(p1 as TextClassifier?, (p2 as SuspendingLambda?) as TwoArgFunction?, continuation)
            else -> return ResumableTask(p1 as DismissController?, p2 as Runnable?, continuation, 18)
        }
    }

    /**
     * Starts a fresh copy with Done.INSTANCE as its first result. Names 0, 7, 9, 15 and 16, whose
     * bodies end only by suspending or throwing, report COROUTINE_SUSPENDED whatever the body
     * returned. The other names return invokeSuspend's own value, either a final result or
     * COROUTINE_SUSPENDED. The casts on value only fix its static type; create stores it as given.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (name) {
            0 -> {
                (create(value as FlowCollector<Any?>?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
                return COROUTINE_SUSPENDED
            }
            // Names 3 and 6 share this branch because both bodies take a producer channel as their
            // argument.
            3, 6 -> return (create(value as ProducerChannel?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
            4 -> return (create(value as FlowCollector<Any?>?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
            // Name 5 accepts any value, since that body only emits it.
            5 -> return (create(value, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
            7 -> {
                (create(value as PlatformTextInputScope?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
                return COROUTINE_SUSPENDED
            }
            9, 15, 16 -> {
                (create(value as CoroutineScope?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(value as CoroutineScope?, continuation as Continuation<Any?>?) as ResumableTask).invokeSuspend(Done.INSTANCE)
        }
    }

    /**
     * Runs one step of the body chosen by name. result is the value the last suspension resumed
     * with, or Done.INSTANCE on first entry, and each branch passes it to the same helper call
     * before doing anything else. Returning COROUTINE_SUSPENDED hands control back until the
     * continuation is resumed; any other return ends the coroutine with that value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        when (name) {
            // Forwards the subscribed stream into the collector received as the argument, through
            // a ForwardingCollector that also holds a fresh BooleanRef flag. This body never
            // returns normally: the first pass returns suspended, and a resume at label 1 ends in
            // UnreachableStateException.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Any label other than 0 or 1 means the body was resumed without a
                        // matching suspension point; the other bodies check the same way.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                    throw UnreachableStateException(0.toByte(), 17)
                }
                com.bumptech.glide.d.B(o)
                val collector = p1 as FlowCollector<Any?>?
                val flag = Ref.BooleanRef()
                val stream: SharedStream = p2 as SubscribedStream
                val forwarding = ForwardingCollector(5, flag, collector)
                label = 1
                // The return value of collect is not inspected; the body reports suspended either
                // way.
                stream.collect(forwarding, this)
                return suspended
            }
            // Loads a set from SetSource, then calls onDone. onDone also runs before a failure is
            // rethrown, whether it came from loadSet, from the resume step or from the cast of the
            // result.
            1 -> {
                val onDone = p2 as NoArgFunction
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        com.bumptech.glide.d.B(o)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    // This helper call sits outside the try, so a failure raised here does not
                    // reach onDone.
                    com.bumptech.glide.d.B(o)
                    try {
                        val source = p1 as SetSource?
                        label = 1
                        // If loadSet returns without suspending, its result falls through to the
                        // cast below, just as a value resumed at label 1 would.
                        o = SetSource.loadSet(source, this)
                        if (o === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    val set = o as Set<*>?
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Done.INSTANCE
            }
            // Waits 1000 ms and then pushes a ConstraintsNotMet value into the producer channel.
            // Both a delay that finishes at once and a resume at label 1 lead to the same log and
            // send.
            2 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    label = 1
                    if (Tasks.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                Logger.get()
                    .debug(
                        ConstraintsLog.TAG,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                    )
                // The producer is cast to ChannelTask for trySend, so p2 must be that concrete
                // type as well as a ProducerChannel.
                val producer = p2 as ProducerChannel
                val notMet = ConstraintsNotMet(7)
                (producer as ChannelTask).trySend(notMet)
                return Done.INSTANCE
            }
            // Collects the ChannelStream into the producer channel given as the argument and
            // returns Done once collectTo returns or resumes this body.
            3 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val producer = p1 as ProducerChannel?
                    val stream = p2 as ChannelStream
                    label = 1
                    if (stream.collectTo(producer, this) === suspended) {
                        return suspended
                    }
                }
                return Done.INSTANCE
            }
            // Collects the OperatorStream into the collector given as the argument, finishing with
            // Done when collectInto returns or resumes.
            4 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val collector = p1 as FlowCollector<Any?>?
                    val stream = p2 as OperatorStream
                    label = 1
                    if (stream.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Done.INSTANCE
            }
            // Emits the single argument value to the captured collector; whether emit returns at
            // once or resumes later, the body ends with Done.
            5 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val value = p1
                    val collector = p2 as FlowCollector<Any?>
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Done.INSTANCE
            }
            // Registers a TrackerListener with the controller's tracker, then suspends in
            // awaitClose until the producer channel closes. A PairedCallback built from the same
            // controller and listener is handed to awaitClose.
            6 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val producer = p1 as ProducerChannel?
                    val controller = p2 as TrackerConstraintController
                    val listener = TrackerListener(controller, producer)
                    val tracker = controller.tracker
                    // The add, the size check and the start of tracking happen under tracker.lock,
                    // so two subscribers arriving together cannot both see themselves as the
                    // first.
                    synchronized(tracker.lock) {
                        // When add returns false because an equal listener is already present,
                        // nothing further happens, and that listener gets no initial state.
                        if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                            // the first listener reads the current state and starts tracking
                            if ((tracker.listeners as LinkedHashSet<Any?>).size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                Logger.get()
                                    .debug(
                                        TrackingLog.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                    )
                                tracker.startTracking()
                            }
                            // Each newly added listener gets the current state at once, so a later
                            // subscriber does not wait for the next change.
                            listener.onConstraintChanged(tracker.currentState)
                        }
                    }
                    // Holds the same controller and listener registered above; this is the
                    // callback awaitClose receives.
                    val removal = PairedCallback(20, p2 as TrackerConstraintController?, listener)
                    label = 1
                    if (ProducerSupport.awaitClose(producer, removal, this) === suspended) {
                        return suspended
                    }
                }
                return Done.INSTANCE
            }
            // Starts a text-input session on the host's service, then waits on a
            // CancellableResume. Nothing in this body resumes that wait, so it ends through
            // cancellation, when the PairedHandler built from scope and host is invoked.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val scope = p1 as PlatformTextInputScope?
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val scope = p1 as PlatformTextInputScope?
                    val host = p2 as TextInputHost
                    // Storing the scope back into p1 keeps it in the instance while the body is
                    // suspended.
                    p1 = scope
                    label = 1
                    // Wraps this coroutine's intercepted continuation, which awaitResult then
                    // suspends on.
                    val cancellable = CancellableResume(1, this.intercepted())
                    cancellable.initCancellability()
                    val registry = host.registry
                    val service = registry.service
                    service.startInput()
                    val session = TextInputSession(registry, service)
                    // The new session is published through registry.activeSession after startInput
                    // and before the cancellation handler is attached.
                    registry.activeSession.set(session)
                    cancellable.invokeOnCancellation(handlers.PairedHandler(10, scope, host))
                    if (cancellable.awaitResult() === suspended) {
                        return suspended
                    }
                }
                // Reaching this point means the wait returned or resumed with a value, which this
                // body treats as impossible.
                throw UnreachableStateException(0.toByte(), 17)
            }
            // Collects the runner's state with an IndexedBlock until that collection ends, then
            // detaches the runner from the view. Any failure is held in error and rethrown only
            // after the detach, so the tag is cleared on success and on failure alike.
            8 -> {
                val done: Any = Done.INSTANCE
                val runner = p1 as CompositionRunner
                val view = p2 as View
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var error: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        com.bumptech.glide.d.B(o)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    com.bumptech.glide.d.B(o)
                    try {
                        label = 1
                        val collected = Streams.collectWith(runner.state, IndexedBlock(2, null, 4), this)
                        // A result that did not suspend is folded into done, so only a real
                        // suspension returns early.
                        if ((if (collected !== suspended) done else collected) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // detach the composition context from the view once collection ends
                if (ViewCompositionContexts.getCompositionContext(view) === runner) {
                    // The tag is cleared only while the view still points at this runner, so a
                    // context installed on the same view later is left alone.
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (error != null) {
                    throw error
                }
                return done
            }
            // Collects the StateFlow into an IndexedCollector wrapping the StateReceiver.
            // Collecting a StateFlow does not finish normally, so getting past collect, on either
            // path, is treated as unreachable.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val stream: Flow<Any?> = p1 as StateFlow<Any?>
                    val collector = IndexedCollector(2, p2 as StateReceiver?)
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                throw UnreachableStateException(0.toByte(), 17)
            }
            // Calls the captured block with the query and returns the block's result as this
            // lambda's result; on resume, the resumed value is returned unchanged.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val block = p1 as TwoArgFunction
                    val query = p2 as Query?
                    label = 1
                    o = block.invoke(query, this)
                    if (o === suspended) {
                        o = suspended
                    }
                }
                return o
            }
            // Works like body 10, but the argument is read from the ObjectRef's element when the
            // body starts, so writes to the ref after that are not seen by this call.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val block = p1 as TwoArgFunction
                    val value = (p2 as Ref.ObjectRef<Any?>).element
                    label = 1
                    o = block.invoke(value, this)
                    if (o === suspended) {
                        o = suspended
                    }
                }
                return o
            }
            // Loads offerings for the activity and collects the resulting flow on Dispatchers.IO
            // into a LayoutCollector bound to the view model, finishing with Done when that flow
            // completes.
            12 -> {
                val watcher = p1 as PremiumViewModel?
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    // The activity must be non-null; the !! below throws NullPointerException
                    // otherwise.
                    val activity = p2 as Activity?
                    val stream = LoadOfferingsAction(activity!!).invoke()
                    val defaultDispatcher = Dispatchers.Default
                    // The purchase states are produced on IoDispatcher, not on the caller's
                    // dispatcher.
                    val onIo: Flow<Any?> = Streams.streamOn(stream, Dispatchers.IO)
                    val collector = LayoutCollector(watcher, 0)
                    label = 1
                    if (onIo.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Done.INSTANCE
            }
            // Loops once per frame while the scope is active, comparing the anchor view's
            // on-screen position with the last stored one and calling updatePosition only when x
            // or y changed. Example: stored (100, 40) and new (100, 52) triggers an update, while
            // (100, 40) again skips it.
            13 -> {
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val scope: CoroutineScope?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the frame that woke the body has just arrived, so its position
                    // check runs here before the loop waits for the next frame.
                    scope = p1 as CoroutineScope?
                    com.bumptech.glide.d.B(o)
                    val tracker = p2 as PositionTracker
                    val location = tracker.location
                    val x = location[0]
                    val y = location[1]
                    // getLocationOnScreen overwrites the shared location array, so the old x and y
                    // are copied out first; the array then keeps the new position for the next
                    // comparison.
                    tracker.anchorView.getLocationOnScreen(location)
                    if (x != location[0] || y != location[1]) {
                        tracker.updatePosition()
                    }
                } else {
                    com.bumptech.glide.d.B(o)
                    scope = p1 as CoroutineScope?
                }
                // re-check the anchor's screen position on every frame while active
                while (Tasks.isActive(scope)) {
                    val frameCallback = FrameCallback.INSTANCE
                    // The scope goes into p1 so the resume path can read it back for the loop
                    // condition.
                    p1 = scope
                    label = 1
                    if (context.get(AnimationPolicy.KEY) != null) {
                        throw ClassCastException()
                    }
                    // If the frame clock returns without suspending, the position check below runs
                    // in the same pass.
                    if (FrameClocks.clockOf(context).awaitFrame(frameCallback, this) === suspended) {
                        return suspended
                    }
                    val tracker = p2 as PositionTracker
                    val location = tracker.location
                    val x = location[0]
                    val y = location[1]
                    tracker.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    tracker.updatePosition()
                }
                // Finishes once the scope is no longer active.
                return Done.INSTANCE
            }
            // Waits for one frame, then collects the text field state's selection source, when
            // there is one, into an IndexedCollector bound to the controller. With no source the
            // body ends with Done, and a resume at label 2 is treated as unreachable.
            14 -> {
                // outcome starts as suspended and becomes Done only when there is no selection
                // source.
                var outcome: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        com.bumptech.glide.d.B(o)
                        throw UnreachableStateException(0.toByte(), 17)
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val frameAction = IndexedCallback(2)
                    label = 1
                    if (FrameClocks.clockOf(context).awaitFrame(FrameBlock(frameAction, 0), this) === outcome) {
                        return outcome
                    }
                }
                val source = (p1 as TextFieldState).selectionSource()
                if (source != null) {
                    val collector = IndexedCollector(3, p2 as TextFieldController?)
                    label = 2
                    // The return value of collectFrom is not checked; outcome is still suspended
                    // here, so the body reports suspension.
                    SharedStream.collectFrom(source as SharedStream, collector, this)
                } else {
                    outcome = Done.INSTANCE
                }
                return outcome
            }
            15 -> {
                // blinks the cursor: 500 ms visible, 500 ms hidden, hidden again when stopped
                val blinker = p2 as CursorBlinker
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    com.bumptech.glide.d.B(o)
                    val job = p1 as Job?
                    if (job != null) {
                        label = 1
                        if (Tasks.join(job, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (state == 1) {
                    com.bumptech.glide.d.B(o)
                } else if (state != 2 && state != 3 && state != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The try covers every step after the job wait, so cancellation during any delay
                // or the park leaves alpha at 0.
                try {
                    when (state) {
                        2 -> {
                            com.bumptech.glide.d.B(o)
                            throw UnreachableStateException(0.toByte(), 17)
                        }
                        // A resume at 3 means the visible delay has elapsed, so the extra delay
                        // below is skipped and the loop hides the cursor straight away.
                        3 -> com.bumptech.glide.d.B(o)
                        // A resume at 4 ends the hidden delay: the cursor is shown again and the
                        // next visible delay starts below.
                        4 -> {
                            com.bumptech.glide.d.B(o)
                            blinker.cursorAlpha.setFloatValue(1.0f)
                        }
                        else -> {
                            // States 0 and 1 arrive here and show the cursor before checking
                            // whether it should blink at all.
                            blinker.cursorAlpha.setFloatValue(1.0f)
                            if (!blinker.blinking) {
                                label = 2
                                // The return of awaitCancellation is not checked; the body reports
                                // suspended.
                                Tasks.awaitCancellation(this)
                                return suspended
                            }
                        }
                    }
                    if (state != 3) {
                        label = 3
                        if (Tasks.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // A delay that returns without suspending continues the cycle in the same
                    // pass, and the loop leaves only when a delay suspends.
                    do {
                        blinker.cursorAlpha.setFloatValue(0.0f)
                        label = 4
                        if (Tasks.delay(500L, this) === suspended) {
                            return suspended
                        }
                        blinker.cursorAlpha.setFloatValue(1.0f)
                        label = 3
                    } while (Tasks.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exception, cancellation included, hides the cursor before being
                    // rethrown.
                    blinker.cursorAlpha.setFloatValue(0.0f)
                    throw e
                }
            }
            // Binds the text field node to the lifecycle owner and reports suspended without
            // checking the call's result; a resume at label 1 is treated as unreachable.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                    throw UnreachableStateException(0.toByte(), 17)
                }
                com.bumptech.glide.d.B(o)
                val node = p1 as TextFieldNode?
                val owner = p2 as androidx.lifecycle.p0_2?
                label = 1
                LifecycleBindings.bindToLifecycle(node, owner, this)
                return suspended
            }
            // Runs the captured block with the classifier only when one is present; a null
            // classifier makes this lambda return null without calling the block. Otherwise the
            // block's result, or its later resumed value, becomes this lambda's result.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    val classifier = p1 as TextClassifier?
                    if (classifier != null) {
                        val block = p2 as SuspendingLambda
                        label = 1
                        o = (block as TwoArgFunction).invoke(classifier, this)
                        if (o === suspended) {
                            o = suspended
                        }
                    } else {
                        o = null
                    }
                }
                return o
            }
            else -> {
                // Animates the controller's offset back to zero, then sets the visible holder's
                // state to false, and only after that runs the captured Runnable.
                val done: Any = Done.INSTANCE
                val controller = p1 as DismissController
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.d.B(o)
                } else {
                    com.bumptech.glide.d.B(o)
                    // animateBy takes a delta from the current offset: with an offset of 120 it is
                    // called with -120, which ends the offset at 0.
                    val animator = controller.offsetAnimator
                    label = 1
                    // animate the offset back to zero
                    val animated = animator.animateBy(0.0f - animator.offset, this)
                    // A result that did not suspend is folded into done, so only a real suspension
                    // returns early.
                    if ((if (animated !== suspended) done else animated) === suspended) {
                        return suspended
                    }
                }
                (controller.visibleHolder.state as MutableState<Any?>).setValue(false)
                (p2 as Runnable).run()
                return done
            }
        }
    }
}
