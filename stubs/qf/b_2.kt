// Stands in for a GMS future over a Task (not served): m = the task; completed by its listener.
package qf

import com.google.android.gms.tasks.Task
import java.util.concurrent.CompletableFuture

class b_2 : CompletableFuture<Any?>() {
    @JvmField
    var m: Task<Any?>? = null
}
