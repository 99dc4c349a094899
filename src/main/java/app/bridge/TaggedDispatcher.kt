/*
 * Bundles unrelated callback and helper roles into one class, choosing each role by the integer
 * kind fixed at construction and keeping its inputs in two untyped slots, primary and secondary.
 * These roles include an OkHttp response callback, an executor-hopping wrapper for a callback,
 * saved-state registry operations, a loader dump, a Crashlytics analytics-event router, a
 * messenger IPC binder wrapper, a trigger-registration retry policy with a doubling delay, and
 * license-package lookups. Each method casts the slots to the types it needs, so it only works on
 * an instance built by the constructor that fills those slots for that role.
 */
package app.bridge

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.PrintWriter
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import app.bridge.c0_2
import app.bridge.h2_2
import app.bridge.i1_2
import app.bridge.l3_2
import app.bridge.r0_2
import app.bridge.x1_2
import app.bridge.x_2
import app.bridge.z_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Lifecycle
import okhttp3.Call
import okhttp3.Response
import okio.Buffer
import okio.ByteString

/**
 * Holder shared by several unrelated callbacks; [kind] selects which behaviour an instance provides.
 */
class TaggedDispatcher : Continuation<Any?, Any?>, sh.b_2, xo.f_2<Any?, Any?>, xo.g_2<Any?>, go.f_2,
    ql.n_2<Any?>, ql.b_2 {

    /**
     * Fixed at construction and read by toString, c and onError, and by two constructors, to pick
     * a branch; the no-argument constructor uses 9.
     */
    val kind: Int
    /**
     * The two slots hold whatever the chosen constructor or companion factory put in them, and
     * each method casts them without checking, so a mismatched instance fails with
     * ClassCastException.
     */
    var primary: Any? = null
    var secondary: Any? = null


    constructor() {
        // Both slots stay null for this kind.
        kind = 9
    }

    constructor(kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = secondary
    }

    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 15 keeps the given context itself in primary; every other kind keeps only the
        // application context in secondary and leaves primary null, which getInstance later fills.
        when(kind){
            15 -> {
                this.primary = context
                this.secondary = null
            }
            else -> {
                this.secondary = context.applicationContext
            }
        }
    }

    constructor(primary : Any?, bool : Boolean, secondary : Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    @Throws(RemoteException::class)
    constructor(binder : IBinder){
        kind = 7
        // The binder's descriptor decides the wrapper: the platform messenger goes to primary and
        // the compat interface goes to secondary, so on success exactly one slot is non-null. Any
        // other descriptor is logged and raises RemoteException.
        val ifaceDesc = binder.interfaceDescriptor
        if(Objects.equals(ifaceDesc, "android.os.IMessenger")){
            this.primary = Messenger(binder)
            this.secondary = null
        }else if(Objects.equals(ifaceDesc, "com.google.android.gms.iid.IMessengerCompat")){
            this.secondary = xe.g_2(binder)
            this.primary = null
        }else{
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $ifaceDesc")
            throw RemoteException()
        }
    }

    constructor(aa: aa.b_2, kind: Int) {
        this.kind = kind
        when(kind){
            // Kind 14 also builds a nested kind-13 instance over the same registry and keeps it in
            // secondary; other kinds keep only the registry.
            14 -> {
                this.primary = aa
                this.secondary = TaggedDispatcher(aa, 13)
            }
            else -> {
                this.primary = aa
            }
        }
    }

    constructor(year: String?, amount : jf.e_2?, `when` : z_2?){
        kind = 19
        secondary = year
        primary = amount
    }

    constructor(c : x_2?){
        kind = 18

        // Kind 18 starts with an empty map in primary and the given object in secondary.
        this.primary = HashMap<Any?, Any?>()
        this.secondary = c
    }

    constructor(owner: LifecycleOwner, store: ViewModelStore) {
        kind = 5
        this.primary = owner
        val defaultExtras = u6.a_2.b
        val provider = rd.a_2(store, x6.c_2.d, defaultExtras)
        // A local or anonymous class has no qualified name, so the elvis throws before any lookup.
        // Otherwise the lookup key is the default-key prefix plus that name, so requests for the
        // same class in one store use the same key.
        val canonicalName = x6.c_2::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        this.secondary = provider.d(x6.c_2::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as x6.c_2
    }

    override fun a() {
        (this.secondary as ql.b_2).a()
    }

    /**
     * Converts the raw response with the secondary object's c, then reports to the primary
     * callback through i on failure or j on success. The early return in the catch ensures a
     * failed conversion never also reaches j, and exceptions thrown by the callbacks themselves
     * are reported and printed rather than propagated back to the caller.
     */
    override fun f(call: Call, d0: Response) {
        val b1 = this.primary as xo.g_2<Any?>
        val c1 = this.secondary as xo.x_2<Any?>
        val n0 : xo.n0_2<Any?> = try {
            c1.c(d0)
        }
        catch (t : Throwable){
            xo.v0_2.r(t)
            try {
                b1.i(c1, t)
            } catch (t1 : Throwable) {
                xo.v0_2.r(t1)
                t1.printStackTrace()
            }
            return
        }
        try {
            b1.j(c1, n0)
        } catch (t1 : Throwable) {
            xo.v0_2.r(t1)
            t1.printStackTrace()
        }
    }

    /**
     * A transport failure goes straight to i with the same secondary object, and anything the
     * callback throws is caught as in f.
     */
    override fun b(call: Call, t: IOException){
        try {
            val obj = this.secondary as xo.x_2<Any?>
            (primary as xo.g_2<Any?>).i(obj, t)
        } catch (t1 : Throwable) {
            xo.v0_2.r(t1)
            t1.printStackTrace()
        }
    }

    override fun d(): Type {
        val obj = this.primary as Type
        return obj
    }

    /**
     * With no executor in secondary the call is returned unchanged; otherwise it is wrapped
     * together with that executor in xo.n_2.
     */
    override fun e(call: xo.x_2<Any?>): Any {
        val c1 = this.secondary as Executor?
        if (c1 == null) {
            return call
        }
        return xo.n_2(c1, call)
    }

    override fun c(it: sl.b_2) {
        // Both branches pass the primary view and the value to vl.a_2.d, so the outcome does not
        // depend on kind here.
        when(kind){
            16 ->{
                val view = this.primary as bm.i_2
                vl.a_2.d(view, it)
                return
            }
            else ->{
                val view = this.primary as bm.i_2
                vl.a_2.d(view, it)
                return
            }
        }
    }

    override fun g(type: Int, extras: Bundle) {
        val logger: zh.b_2?
        val format =
        String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            type,
            extras
        )
        // Priority 2 is Log.VERBOSE, so the message is only formatted into the log when verbose
        // logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null)
        }
        val name = extras.getString("name")
        // Events without a name are ignored; a missing params bundle is treated as empty.
        if (name != null) {
            val bundle2 = extras.getBundle("params") ?: Bundle()
            val o = bundle2.getString("_o")
            // The "_o" origin picks the target. For example, name "purchase" with params {_o:
            // "clx"} calls primary.k(params, "purchase"), while any other origin uses secondary.
            // When the chosen slot is null, the event is dropped.
            logger = if ("clx" == o) {
                this.primary as qj.f_2?
            } else {
                this.secondary as wa.j_2?
            }
            if (logger == null) {
                return
            }
            logger.k(bundle2, name)
        }
    }

    override fun onSuccess(success: Any?) {
        val s1 = this.secondary as ql.n_2<Any?>
        s1.onSuccess(success)
    }

    fun registerProvider(key: String?, provider: y9.c_2) {
        val b = this.primary as aa.b_2
        // Registration happens under the registry's lock c, and an already registered key raises
        // IllegalArgumentException, so an existing provider is never replaced. A null key is
        // checked the same way.
        synchronized(b.c) {
            if (b.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            b.d.put(key, provider)
            Unit
        }
    }

    override fun onError(e: Throwable) {
        // Kind 16 forwards the error to the success/error callback in secondary; every other kind
        // treats secondary as ql.b_2.
        when(kind){
            16 ->{
                val e1 = this.secondary as ql.n_2<Any?>
                e1.onError(e)
                return
            }
            else ->{
                val b = this.secondary as ql.b_2
                b.onError(e)
                return
            }
        }
    }

    override fun i(mode: xo.d<Any?>, error: Throwable) {
        // Does not call the primary callback on the current thread. It hands the executor held by
        // the secondary wrapper an n6.g_2 built from this object, the callback and the error,
        // tagged 6. j does the same with the result, tagged 5.
        val e = this.secondary as xo.n_2<Any?>
        val a = e.a
        val b = this.primary as xo.g_2<Any?>
        a.execute(n6.g_2(this, b, error, 6))
    }

    override fun j(mode: xo.d<Any?>, result: xo.n0_2<Any?>) {
        val s1 = this.secondary as xo.n_2<Any?>
        val a = s1.a
        val b = this.primary as xo.g_2<Any?>
        a.execute(n6.g_2(this, b, result, 5))
    }

    override fun then(task: Task<Any?>): Any? {
        val messaging = this.primary as xe.b_2
        val data = this.secondary as Bundle?
        if (!task.isSuccessful) {
            return task
        }
        val result = task.result as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            messaging.a(data).onSuccessTask(xe.h_2.c, xe.d.d)
        } else {
            task
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 4 prints the nine entries of the primary object's h array between "[ " and "]
            // ", each followed by a space, then appends the object itself. A null primary gives
            // just "[ ] " followed by "null".
            4 -> {
                val matrix = this.primary as x4.f_2?
                var s = "[ "
                if (matrix != null) {
                    for (i in 0 until 9) {
                        s = u2.n_2.k(s).append((this.primary as x4.f_2).h[i]).append(" ").toString()
                    }
                }
                return x4.e_2.b(s, "] ").append(this.primary as x4.f_2?).toString()
            }
            5 -> {
                // Kind 5 gives "LoaderManager{", the identity hash in hex, " in ", the owner's
                // description, and "}}".
                val builder = StringBuilder(128)
                builder.append("LoaderManager{")
                builder.append(Integer.toHexString(System.identityHashCode(this)))
                builder.append(" in ")
                com.bumptech.glide.f_2.d(this.primary as LifecycleOwner?, builder)
                return builder.append("}}").toString()
            }
            else -> return super.toString()
        }
    }

    fun dumpLoaders(prefix: String?, writer: PrintWriter) {
        val c = this.secondary as x6.c_2
        // Prints nothing when there are no loaders. Each loader's lines are indented by the prefix
        // plus four spaces, and nested loader details by two more.
        if (c.b.g() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val loaderIndentSpaces = "$prefix    "
            for (index in 0 until c.b.g()) {
                val loaderInfo = c.b.h(index) as x6.a_2
                writer.print(prefix)
                writer.print("  #")
                writer.print(c.b.d(index))
                writer.print(": ")
                writer.println(loaderInfo.toString())
                writer.print(loaderIndentSpaces)
                writer.print("mId=")
                writer.print(loaderInfo.l)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(loaderIndentSpaces)
                writer.print("mLoader=")
                writer.println(loaderInfo.m)
                val loader = loaderInfo.m
                val nestedloaderIndentSpaces = "$loaderIndentSpaces  "
                writer.print(nestedloaderIndentSpaces)
                writer.print("mId=")
                writer.print(loader.a_4)
                writer.print(" mListener=")
                writer.println(loader.b)
                // The flag, task and callbacks blocks are only written when at least one of their
                // values is set, so an idle loader prints just its id, listener, data and started
                // lines.
                if (loader.d || loader.g) {
                    writer.print(nestedloaderIndentSpaces)
                    writer.print("mStarted=")
                    writer.print(loader.d)
                    writer.print(" mContentChanged=")
                    writer.print(loader.g)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.e || loader.f) {
                    writer.print(nestedloaderIndentSpaces)
                    writer.print("mAbandoned=")
                    writer.print(loader.e)
                    writer.print(" mReset=")
                    writer.println(loader.f)
                }
                if (loader.i != null) {
                    writer.print(nestedloaderIndentSpaces)
                    writer.print("mTask=")
                    writer.print(loader.i)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.j != null) {
                    writer.print(nestedloaderIndentSpaces)
                    writer.print("mCancellingTask=")
                    writer.print(loader.j)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loaderInfo.o != null) {
                    writer.print(loaderIndentSpaces)
                    writer.print("mCallbacks=")
                    writer.println(loaderInfo.o)
                    val callbacks = loaderInfo.o
                    val nestedloaderIndentSpaces2 = "$loaderIndentSpaces  "
                    writer.print(nestedloaderIndentSpaces2)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }
                writer.print(loaderIndentSpaces)
                writer.print("mData=")
                // The f0_2.k sentinel stands for no data yet and is printed as null; mStarted is
                // true when the counter c is positive.
                val data = if (loaderInfo.e !== androidx.lifecycle.f0_2.k) loaderInfo.e else null
                val builder = StringBuilder(64)
                com.bumptech.glide.f_2.d(data, builder)
                writer.println(builder.append("}").toString())
                writer.print(loaderIndentSpaces)
                writer.print("mStarted=")
                writer.println(loaderInfo.c > 0)
            }
        }
    }

    fun onRegisterFailure(e : Throwable){
        val job = this.primary as l3_2
        val handler = this.secondary as h2_2
        // The flag u comes from the c0_2.T0 setting. When it is off, or the message is null, the
        // code stays at 2 and the failure is retried with back-off.
        handler.S()
        handler.j = false
        val f = handler.b as i1_2
        val u = f.d.c0(null as String?, c0_2.T0)

        // 1: retriable, 2: retry with back-off, 3: drop
        var i = 2

        if(u) {
            val msg = e.message
            handler.o = false
            if (msg != null) {
                // Matches here include IllegalStateException, a message containing "garbage
                // collected", or a class named ServiceUnavailableException. A message containing
                // "Background" also sets handler.o. A SecurityException whose message does not end
                // in READ_DEVICE_CONFIG is dropped.
                if (e is IllegalStateException || msg.contains("garbage collected") || e.javaClass.simpleName == "ServiceUnavailableException") {
                    if (msg.contains("Background"))
                        handler.o = true
                    i = 1
                } else if (e is SecurityException && !msg.endsWith("READ_DEVICE_CONFIG")) {
                    i = 3
                }
            }
        }

        // Shifts codes 1, 2 and 3 to 0, 1 and 2, so the branches below test 0 for retriable and 1
        // for back-off, and anything else drops.
        i--

        if(i != 0){
            if(i != 1) {
                // Drop path: logs the error, persists the source and timestamp of the current job
                // through saveUriSources, resets the delay to 1, and calls r0 without re-queuing
                // the job.
                i1_2.l(f.f)
                f.f.g.g(r0_2.a0(f.q().Y()), e, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                saveUriSources()

                handler.k = 1
                handler.r0()
                return
            }

            // The job is queued again before the limit check, so it stays pending even when no
            // retry is scheduled.
            handler.q0().add(job)

            // Once the delay exceeds the c0_2.w0 limit, it resets to 1 and nothing is scheduled.
            // For example, with a limit of 8 the delays run 1, 2, 4 and 8 seconds, then 16 exceeds
            // 8 and the delay resets.
            if(handler.k > (c0_2.w0.a(null) as Int)){
                handler.k = 1
                i1_2.l(f.f)
                f.f.j.g(r0_2.a0(f.q().Y()), r0_2.a0(e.toString()), "registerTriggerAsync failed. May try later. App ID, throwable")
                return
            }

            i1_2.l(f.f)
            f.f.j.h("registerTriggerAsync failed. App ID, delay in seconds, throwable", r0_2.a0(f.q().Y()), r0_2.a0(handler.k.toString()), r0_2.a0(e.toString()))
            val delay = handler.k
            // The x1_2 scheduler is created on first use and reused for later retries.
            if(handler.l == null)
                handler.l = x1_2(handler, f, 1)
            // The delay is in seconds and is converted to milliseconds, then doubled for the next
            // failure.
            handler.l.b(delay.toLong() * 1000)

            handler.k = 2 * handler.k
        } else {
            i1_2.l(f.f)
            // A retriable error resets the delay to 1 and only re-queues the job, without
            // scheduling a delayed retry.
            f.f.j.g(r0_2.a0(f.q().Y()), r0_2.a0(e.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
            handler.k = 1
            handler.q0().add(job)
        }
    }

    fun performSave(outBundle: Bundle) {
        val aSr = this.primary as aa.b_2
        // Restored entries that were never consumed are copied first, so they survive another
        // save. Each provider's output is then written under its key while the lock is held, so
        // registration cannot change the map during iteration.
        val components = oo.k_2.i()
        val restored = aSr.f
        if (restored != null) {
            components.putAll(restored)
        }
        synchronized(aSr.c) {
            val iterator = aSr.d.entries.iterator()
            while (iterator.hasNext()) {
                val (key, provider) = iterator.next()
                pm.a0_2.A(
                    key as String,
                    components,
                    (provider as y9.c_2).a()
                )
            }
            Unit
        }
        // The outBundle is only touched when there is something to save, and everything goes under
        // one registry key.
        if (!components.isEmpty) {
            pm.a0_2.A("androidx.lifecycle.BundlableSavedStateRegistry.key", outBundle, components)
        }
    }

    fun performRestore(savedState: Bundle?) {
        val aSr = this.primary as aa.b_2
        val lifecycle = aSr.a
        // Calls a() on the registry when its e flag is false.
        if (!aSr.e) {
            aSr.a()
        }
        // Restoring is only allowed before the owner reaches STARTED, and only once; the g flag
        // set at the end is what consumeRestoredState requires.
        if (lifecycle.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw java.lang.IllegalStateException(
                ("performRestore cannot be called when owner is ${lifecycle.lifecycle.currentState}").toString()
            )
        }
        if (aSr.g) {
            throw java.lang.IllegalStateException("SavedStateRegistry was already restored.")
        }
        // Keeps the nested registry bundle for later consumption, or null when the saved state
        // lacks it.
        if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            val rest = oa.x_2.A(savedState, "androidx.lifecycle.BundlableSavedStateRegistry.key")
            aSr.f = rest
        } else {
            aSr.f = null
        }
        aSr.g = true
    }

    fun getSavedStateHandlesProvider(): y9.c_2? {
        val aSr = this.primary as aa.b_2
        synchronized(aSr.c) {
            val iterator = aSr.d.entries.iterator()
            var provider: y9.c_2?
            do {
                provider = null
                if (!iterator.hasNext()) {
                    return null
                }
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as y9.c_2?
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    provider = value
                }
            } while (provider == null)
            return provider
        }
    }

    fun getPackageName(
        defaultValue: String?
    ): String? {
        try {
            val client = this.primary as wf.d
            // Blocks the caller for up to two seconds waiting for the client task. An interrupt, a
            // failed task or a timeout all return defaultValue after logging.
            val task = client.b(0, com.google.android.gms.common.api.internal.x_2(client, defaultValue))
            val supplier = qf.b_2()
            supplier.m = task
            task.addOnCompleteListener(qf.r_2.INSTANCE, oa.b_2(7, supplier))
            return supplier.get(2L, TimeUnit.SECONDS) as String?
        } catch (ex: InterruptedException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", ex)
            return defaultValue
        } catch (ex: ExecutionException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", ex)
            return defaultValue
        } catch (ex: TimeoutException) {
            Log.w("OssLicenses", "Failed to get package name from OssLicensesClient", ex)
            return defaultValue
        }
    }

    fun saveUriSources(){
        val e = (secondary as h2_2).b as i1_2
        val prefs = e.e
        i1_2.j(prefs)
        val lastTrimTimesArray = prefs.Y()
        // Stores the current job's timestamp b under its source c in the sparse array from prefs,
        // then re-serialises every entry.
        val f = (this.primary as l3_2).c
        val t = (this.primary as l3_2).b
        t.let { lastTrimTimesArray.put(f, it)
        }

        val pe = e.e
        i1_2.j(pe)

        // Two parallel arrays where index i of each belongs to the same entry. For example,
        // entries {3→1000, 7→2000} give uriSources [3, 7] and uriTimestamps [1000, 2000].
        val uriSources = IntArray(lastTrimTimesArray.size())
        val timestamps = LongArray(lastTrimTimesArray.size())

        for(i in 0 until lastTrimTimesArray.size()){
            uriSources[i] = lastTrimTimesArray.keyAt(i)
            timestamps[i] = lastTrimTimesArray.valueAt(i) as Long
        }

        val bundle = Bundle()
        bundle.putIntArray("uriSources", uriSources)
        bundle.putLongArray("uriTimestamps", timestamps)
        pe.o.i(bundle)
    }

    fun consumeRestoredState(key: String): Bundle? {
        val aSr = this.primary as aa.b_2
        // Only valid after performRestore. Each key is handed out at most once, because it is
        // removed after reading, and when the last entry goes the whole restored bundle is cleared
        // to null.
        if (!aSr.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        } else {
            val restored = aSr.f
            var result: Bundle? = null
            if (restored == null) {
                return null
            }
            if (restored.containsKey(key)) {
                val rest = oa.x_2.A(restored, key)
                result = rest
            }
            // Also runs for a key that was absent, in which case the result stays null.
            restored.remove(key)
            if (restored.isEmpty) {
                aSr.f = null
            }
            return result
        }
    }

    fun enableAutoRecreate() {
        // Only allowed while the registry's h flag is set; otherwise it throws
        // IllegalStateException.
        if (!(this.primary as aa.b_2).h) {
            throw java.lang.IllegalStateException("Can not perform this action after onSaveInstanceState")
        } else {
            val current = this.secondary as j0.g_2?
            this.secondary = current ?: j0.g_2(this)

            var msg = "Class "
            msg += androidx.lifecycle.m_2::class.java.simpleName
            msg += " must have default constructor in order to be automatically recreated"

            // Recreation needs a no-argument constructor; without one the lookup fails and the
            // code raises IllegalArgumentException with the lookup error as its cause.
            try {
                androidx.lifecycle.m_2::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    msg,
                    e
                )
            }

            val controller = this.secondary as j0.g_2?
            if (controller != null) {
                val className: String = androidx.lifecycle.m_2::class.java.name
                // The set ignores a repeated class name, so calling this again adds no duplicate.
                val classes = controller.b as LinkedHashSet<String>
                classes.add(className)
            }
        }
    }

    companion object {

        @JvmField
        var instance : TaggedDispatcher? = null

        @JvmStatic
        fun forOwner(owner: LifecycleOwner) : TaggedDispatcher =
            TaggedDispatcher(owner, (owner as ViewModelStoreOwner).viewModelStore)

        /** Writes each name as an escaped JSON string and collects the encoded bytes as options. */
        @JvmStatic
        fun quoteAll(vararg strings: String): TaggedDispatcher {
            try {
                val encoded = arrayOfNulls<ByteString>(strings.size)
                val buffer = Buffer()
                for (index in strings.indices) {
                    val s = strings[index]
                    val replacements = zb.a_2.e
                    buffer.writeByte(34)
                    val length = s.length
                    var last = 0
                    for (pos in 0 until length) {
                        val ch = s[pos]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < pos) {
                            buffer.writeUtf8(s, last, pos)
                        }
                        buffer.writeUtf8(replacement)
                        last = pos + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(s, last, length)
                    }
                    buffer.writeByte(34)
                    // Reading one byte drops the opening quote. Reading the rest also empties the
                    // buffer for the next name, so each stored value ends with the closing quote
                    // but does not start with a quote. For example, if the table has no entry for
                    // 'a', the name a is written as "a" and stored as a".
                    buffer.readByte()
                    encoded[index] = buffer.readByteString(buffer.size)
                }
                // Kind 17 keeps a copy of the names in primary and the k3.c_2 built from the
                // encoded values in secondary.
                return TaggedDispatcher(strings.clone(), false, k3.c_2.C(*encoded), 17)
            } catch (e: IOException) {
                // The buffer lives in memory, so an IOException is not expected and is rethrown as
                // AssertionError.
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun getInstance(context: Context) : TaggedDispatcher? {
            // Only the first call builds the instance, using the context's application context and
            // a new wf.d client in primary. Later calls ignore their context.
            if (instance == null) {
                val created = TaggedDispatcher(context, 3)
                instance = created
                val appContext = created.secondary as Context
                val options = ze.e_2.b
                val settings = wf.d.j
                created.primary = wf.d(appContext, settings, null, options)
            }
            return instance
        }

        @JvmStatic
        fun getLicenseResources(context : Context, packageName: String) : af.m_2 {
            try {
                // When the named package cannot be found, this falls back to the calling context's
                // own package name and resources instead of failing.
                val resources: Resources = context.packageManager.getResourcesForApplication(packageName)
                return af.m_2(packageName, resources)
            } catch (var5: PackageManager.NameNotFoundException) {
                Log.w("OssLicenses", "Unable to get resources for " + packageName + ", using local resources.")
                val localResources = context.resources
                val localPackageName = context.packageName
                return af.m_2(localPackageName, localResources)
            }
        }
    }
}
