/*
 * Runs one small deferred action, picked by an integer key, on a single target object. Each
 * constructor fixes the key and target. run() casts target to the type that key expects and
 * performs only that action, so a target of the wrong type fails with ClassCastException at the
 * cast. The actions cover wake lock release on timeout, connection failure reporting, ad listener
 * failure notifications, bottom sheet settling, starting a content hash thread, cache refresh, and
 * channel and transport idle, close or shutdown steps. Both fields are final, so each call to
 * run() repeats the same action on the same target.
 */
package app.runnable.dispatch;

import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.core.ConnectionCallback;
import app.core.ConnectionHelper;
import app.core.ErrorCode;
import app.core.ErrorCodes;
import app.core.PayloadHolder;

import com.bumptech.glide.n_2;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.nf_2;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.wj_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import holders.ClientHolder;
import threading.ThreadHelper;
import connection.ClientLogger;
import power.WakeLock;
import continuations.TaskContinuation;
import callbacks.ErrorContinuation;
import ads.AdCompleteHolder;
import ads.AdListener;
import ads.AdLoadCallbackHolder;
import ads.AdLoadListenerHolder;
import overlay.ActivityFinisher;
import overlay.FrameHandler;
import rpc.ConnectivityState;
import rpc.ServiceHandle;
import rpc.Status;
import content.ContentFetcher;
import refresh.CacheEntry;
import refresh.RefreshTask;
import transport.ChannelHolder;
import transport.ChannelRunnable;
import transport.ChannelRunner;
import transport.ClientTransportHolder;
import transport.CloseRunner;
import transport.DelayedClientTransport;
import transport.IdleTimer;
import transport.InternalSubchannel;
import transport.ManagedChannelImpl;
import transport.MessageDeframer;
import transport.ServerHolder;
import transport.ServiceHolder;
import transport.SessionHolder;
import transport.SubchannelHolder;
import transport.TransportListener;
import logging.AdLogger;
import stream.ErrorReporter;
import sources.TaskSource;
import trace.TraceRegistry;
import trace.TraceSection;
import results.ConnectionResult;
import results.ResultHolder;
import api.ClientInterface;

import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

/**
 * Runs one of several small tasks on {@code target}, chosen by {@code key}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default ChannelRunner branch.
     */
    public final int key;
    /**
     * Object the chosen branch casts and acts on; its required type depends entirely on key.
     */
    public final Object target;

    public SwitchRunnable(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    /**
     * Fixes key 7; source is only null-checked, so a null source throws NullPointerException here,
     * and only payload is kept.
     */
    public SwitchRunnable(k_2 source, PayloadHolder payload) {
        this.key = 7;
        Objects.requireNonNull(source);
        this.target = payload;
    }

    /**
     * Fixes key 6 and keeps the non-null argument as the target that receives the connection
     * result in run().
     */
    public SwitchRunnable(w_2 runnable) {
        this.key = 6;
        Objects.requireNonNull(runnable);
        this.target = runnable;
    }

    @Override
    public final void run() {
        // Each case casts target independently; no branch reads another branch's state, so adding
        // a key means adding a case that expects its own target type.
        switch (this.key) {
            case 0:
                Callback callback = (Callback) this.target;
                callback.onResult(0);
                break;
            case 1:
                WakeLock wakeLock = (WakeLock) this.target;
                synchronized (wakeLock.lock) {
                    // The whole check, release and reschedule runs under wakeLock.lock, so no
                    // other holder of that lock can change the held state between the checks.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        // If the lock is still held after the forced release, state is set to 1
                        // and another release is scheduled, so the timeout path keeps retrying
                        // instead of leaving it held.
                        if (wakeLock.isHeld()) {
                            wakeLock.state = 1;
                            wakeLock.scheduleRelease();
                        }
                    }
                }
                break;
            case 2:
                ConnectionCallback connectionCallback = (ConnectionCallback) this.target;
                ConnectionHelper connectionHelper = connectionCallback.helper;
                // The helper is reset to state 0 before sendError and onFailure, so both run after
                // the reset and see the helper in that state.
                connectionHelper.setState(0);
                ErrorCode errorCode = ErrorCodes.errorCode;
                connectionHelper.sendError(24, 6, errorCode);
                connectionCallback.onFailure(errorCode);
                break;
            case 3:
                n_2 requestManager = (n_2) this.target;
                requestManager.c.d(requestManager);
                break;
            case 4:
                ((com.google.android.gms.common.api.internal.n_2) this.target).a();
                break;
            case 5:
                // The client is reached through the holder and cast; its b field is both named in
                // the message and used as the logger, so it must also be a ClientLogger.
                com.google.android.gms.common.api.internal.n_2 connection = (com.google.android.gms.common.api.internal.n_2) ((ClientHolder) this.target).client;
                String name = connection.b.getClass().getName();
                ClientInterface clientInterface = connection.b;
                String concat = name.concat(" disconnecting because it was signed out.");
                ((ClientLogger) clientInterface).log(concat);
                break;
            case 6:
                // A fresh ConnectionResult is built for each run, so repeated runs hand a new
                // result object to the receiver's h each time.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                w_2 receiver = (w_2) this.target;
                receiver.h.h(connectionResult);
                break;
            case 7:
                // Always throws a NullPointerException.
                throw null;
            case 8:
                AdListener adListener = ((AdLoadCallbackHolder) this.target).holder.listener;
                // A missing listener is skipped silently; a RemoteException from the call is
                // logged as a warning and never rethrown, so run() still returns normally.
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            case 9:
                AdListener adListener2 = ((AdLoadListenerHolder) this.target).listener;
                if (adListener2 != null) {
                    try {
                        adListener2.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            case 10:
                tn completeListener = ((AdCompleteHolder) this.target).ad;
                if (completeListener != null) {
                    try {
                        // The completion call receives an empty list, so the listener gets the
                        // completion signal with no items.
                        completeListener.o3(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onComplete event.", e);
                    }
                }
                break;
            case 11:
                qt remoteCallback = (qt) this.target;
                // Unlike the ad listener cases, a failed remote call here is logged at error
                // level, but it is likewise swallowed.
                if (remoteCallback != null) {
                    try {
                        remoteCallback.J1(1);
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                break;
            case 12:
                ActivityFinisher activityFinisher = (ActivityFinisher) this.target;
                // The activity is finished only when shouldFinish is set; otherwise this run does
                // nothing.
                if (activityFinisher.shouldFinish) {
                    activityFinisher.activity.finish();
                }
                break;
            case 13:
                ((FrameHandler) this.target).handleFrame();
                break;
            case 14:
                j_2 settlingTracker = (j_2) this.target;
                // Clearing c first marks this settling pass as no longer posted, before the
                // sheet's drag helper state is checked.
                settlingTracker.c = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.e;
                androidx.customview.widget.ViewDragHelper callback2 = bottomSheetBehavior.viewDragHelper;
                // If the drag helper is still settling, settling is run again with b. Otherwise
                // setStateInternal(b) is applied only while state is 2, and any other state does nothing.
                if (callback2 == null || !callback2.continueSettling(true)) {
                    if (bottomSheetBehavior.state == 2) {
                        bottomSheetBehavior.setStateInternal(settlingTracker.b);
                        break;
                    }
                } else {
                    settlingTracker.b(settlingTracker.b);
                    break;
                }
                break;
            case 15:
                ThreadHelper threadHelper = (ThreadHelper) this.target;
                // These calls leave no result behind; the only effect of this branch is
                // processPending().
                Thread.currentThread();
                threadHelper.getClass();
                threadHelper.processPending();
                break;
            case 16:
                ContentFetcher contentFetcher = (ContentFetcher) this.target;
                // Fetching starts only when the fetcher is enabled, content or metadata is
                // missing, and the flag read from wj_2.b is true; if any of these fails, nothing
                // happens.
                if (contentFetcher.enabled && ((!contentFetcher.hasContent() || !contentFetcher.hasMetadata()) && ((Boolean) wj_2.b.p()).booleanValue())) {
                    synchronized (contentFetcher.lock) {
                        // Without a main looper, the branch returns under the lock without
                        // creating or starting the hash thread.
                        if (Looper.getMainLooper() != null) {
                            if (contentFetcher.hashThread == null) {
                                contentFetcher.hashThread = new nf_2();
                            }
                            nf_2 hashThread = contentFetcher.hashThread;
                            Object hashLock = hashThread.c;
                            // The started flag is checked and set under hashLock, but start() is
                            // called after leaving it; the flag alone keeps start() from running
                            // twice on the same thread object.
                            boolean startThread = false;
                            synchronized (hashLock) {
                                if (hashThread.a) {
                                    AdLogger.debug("Content hash thread already started, quitting...");
                                } else {
                                    hashThread.a = true;
                                    startThread = true;
                                }
                            }
                            if (startThread) {
                                hashThread.start();
                            }
                            AdLogger.info("start fetching content...");
                        }
                    }
                }
                break;
            case 17:
                boolean shouldRefresh;
                RefreshTask refreshTask = (RefreshTask) this.target;
                // tryBeginRefresh() and setting refreshing happen under the task's monitor, so two
                // concurrent runs cannot both decide to refresh.
                synchronized (refreshTask) {
                    shouldRefresh = refreshTask.tryBeginRefresh();
                    if (shouldRefresh) {
                        synchronized (refreshTask) {
                            refreshTask.refreshing = true;
                        }
                    }
                }
                if (shouldRefresh) {
                    CacheEntry cacheEntry = refreshTask.cacheStore.read();
                    refreshTask.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // A refresh is fetched when now is not before expiresAt. For example, now 2000
                    // and expiresAt 2000 fetches, but now 1000 and expiresAt 2000 only schedules a
                    // later refresh.
                    if (!new Date(currentTimeMillis).before(cacheEntry.expiresAt)) {
                        Task[] pendingTasks = new Task[1];
                        Task[] sourceTasks = new Task[2];
                        TaskSource taskSource = (TaskSource) refreshTask.taskSource;
                        Task primaryTask = sourceTasks[0] = taskSource.primaryTask();
                        Task secondaryTask = sourceTasks[1] = taskSource.secondaryTask();
                        // Both source tasks are awaited with whenAllComplete, which completes even
                        // if one fails, and the continuation then receives both tasks to inspect,
                        // all on refreshTask.executor.
                        Task continueWithTask = Tasks.whenAllComplete((Task<?>[]) sourceTasks).continueWithTask(refreshTask.executor, new TaskContinuation(refreshTask, primaryTask, secondaryTask, 10));
                        pendingTasks[0] = continueWithTask;
                        // A second whenAllComplete waits on the combined continuation, so
                        // ErrorContinuation runs whether that continuation succeeds or fails.
                        Tasks.whenAllComplete(pendingTasks).continueWith(refreshTask.executor, new ErrorContinuation(19, refreshTask, continueWithTask));
                        break;
                    } else {
                        // A cache entry that has not expired yet only leads to a future refresh
                        // being scheduled, with no fetch now.
                        refreshTask.scheduleRefresh();
                        break;
                    }
                }
                break;
            case 18:
                CloseRunner closeRunner = (CloseRunner) this.target;
                try {
                    // Any Throwable from init, tracing or delivery reaches the outer catch and
                    // goes to the runner's report(), so this branch never propagates an exception.
                    TraceRegistry.init();
                    TraceSection section;
                    try {
                        section = TraceRegistry.current;
                        section.getClass();
                        MessageDeframer deframer = closeRunner.deframer;
                        if (!deframer.isClosed()) {
                            // Delivery is attempted only while the deframer is open, and two
                            // pending deliveries are added before deliver() runs.
                            deframer.pendingDeliveries += (long) 2;
                            deframer.deliver();
                        }
                    } catch (Throwable e) {
                        try {
                            TraceRegistry.current.getClass();
                        } catch (Throwable suppressed) {
                            // A second failure while touching the trace section is attached as
                            // suppressed, so the original exception is the one rethrown and
                            // reported.
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    section.getClass();
                } catch (Throwable e) {
                    ((ErrorReporter) closeRunner).report(e);
                }
                break;
            case 19:
                ((ServiceHolder) this.target).service.onStart();
                break;
            case 20:
                ((ServerHolder) ((i30) this.target).b).stop();
                break;
            case 21:
                InternalSubchannel internalSubchannel = (InternalSubchannel) ((ChannelRunnable) this.target).subchannel;
                TransportListener transportListener = internalSubchannel.transportListener;
                // The listener is captured first because both fields are cleared before notifying,
                // so the failure callback sees the subchannel with no transport.
                internalSubchannel.transport = null;
                internalSubchannel.transportListener = null;
                transportListener.onFailure(Status.errorStatus.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            case 22:
                ((ManagedChannelImpl) ((ResultHolder) this.target).channel).shutdown();
                break;
            case 23:
                ManagedChannelImpl managedChannelImpl = (ManagedChannelImpl) this.target;
                // With pendingWork null, this branch does nothing; otherwise the channel enters
                // idle, clears the timer callback, logs and sets the state to IDLE.
                if (managedChannelImpl.pendingWork != null) {
                    managedChannelImpl.enterIdle(true);
                    Object[] inUseObjects = new Object[2];
                    IdleTimer idleTimer = managedChannelImpl.idleTimer;
                    idleTimer.setCallback(null);
                    managedChannelImpl.channelLogger.log(2, "Entering IDLE state");
                    managedChannelImpl.connectivityManager.setState(ConnectivityState.IDLE);
                    ThreadHelper threadHelper2 = managedChannelImpl.idleTasks;
                    inUseObjects[0] = managedChannelImpl.activeTransport;
                    inUseObjects[1] = idleTimer;
                    threadHelper2.getClass();
                    // Checks the active transport, then the idle timer, against the pending set;
                    // the first match shuts the channel down and break stops the loop, so shutdown
                    // runs at most once per run.
                    for (int i = 0; i < 2; i++) {
                        if (((Set) threadHelper2.pending).contains(inUseObjects[i])) {
                            managedChannelImpl.shutdown();
                            break;
                        }
                    }
                }
                break;
            case 24:
                ManagedChannelImpl managedChannelImpl2 = ((SubchannelHolder) this.target).channel;
                // The sync context is drained before the refresh check, so the load balancer
                // refresh, when pending, happens after the queued work.
                managedChannelImpl2.syncContext.drain();
                if (managedChannelImpl2.refreshPending) {
                    managedChannelImpl2.loadBalancer.refresh();
                    break;
                }
                break;
            case 25:
                ((SessionHolder) this.target).session.close();
                break;
            case 26:
                InternalSubchannel internalSubchannel2 = ((ChannelHolder) this.target).subchannel;
                Status status = ManagedChannelImpl.shutdownStatus;
                // Instead of acting directly, a ChannelRunnable with the shutdown status is handed
                // to the subchannel's callback executor, so the work runs wherever that executor
                // runs it.
                internalSubchannel2.callbackExecutor.execute(new ChannelRunnable(15, internalSubchannel2, status));
                break;
            case 27:
                DelayedClientTransport delayedClientTransport = (DelayedClientTransport) this.target;
                // The pending stream is cleared whether or not processPending() runs next.
                delayedClientTransport.pendingStream = null;
                if (delayedClientTransport.stateHolder.hasPending()) {
                    delayedClientTransport.processPending();
                    break;
                }
                break;
            case 28:
                ((ServiceHandle) ((ClientTransportHolder) this.target).handle).terminate();
                break;
            // Reached for every key not matched above; it drains the task queue unless shutdown
            // was requested.
            default:
                ChannelRunner channelRunner = (ChannelRunner) this.target;
                if (!channelRunner.shutdownRequested) {
                    channelRunner.taskQueue.drainQueue();
                }
                break;
        }
    }
}
