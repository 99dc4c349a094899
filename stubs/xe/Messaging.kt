// Stands in for Firebase Cloud Messaging's IPC pieces (not served): g_2 = IMessengerCompat proxy, b_2 = Rpc (a = send), h_2.c = its direct executor, d.d = the continuation that resends through the messenger.
package xe

import android.os.IBinder
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class g_2(@JvmField val binder: IBinder)

open class b_2 {
    /** Sends the data; no messaging service answers here. */
    open fun a(data: android.os.Bundle?): Task<Any?> = Tasks.forResult(null)
}

object h_2 {
    @JvmField
    val c: Executor = Executor { it.run() }
}

object d {
    @JvmField
    val d: SuccessContinuation<Any?, Any?> = SuccessContinuation { Tasks.forResult(it) }
}
