// Stands in for play-services-oss-licenses' OssLicensesClient (a GoogleApi; not served): b = doRead(api call), j = its API settings.
package wf

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * b ignores method, and a throwing call throws at once rather than giving a failed Task.
 */
class d(@JvmField val context: Context, @JvmField val settings: Any?, @JvmField val looper: Any?, @JvmField val options: Any?) {
    /** Runs the API call here, at once. */
    fun b(method: Int, call: com.google.android.gms.common.api.internal.x_2): Task<Any?> = Tasks.forResult(call.run())

    companion object {
        @JvmField
        val j: Any = Any()
    }
}
