// Stands in for play-services-auth-blockstore's client internals (not served): client, service binder and result callback.
package blockstore

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource
import common.RemoteClient

class BlockstoreClient(service: Any?) : RemoteClient(service)

/** IBlockstoreService proxy: sends a parcel under a transaction code. */
class BlockstoreService(private val remote: android.os.IBinder) {
    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, android.os.IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

/** The callback binder that completes the task with the service's answer. */
class ResultCallback(val source: TaskCompletionSource<*>, val kind: Int) : Binder()
