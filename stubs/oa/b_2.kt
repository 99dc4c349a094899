// Stands in for a GMS task listener that completes a future with the task's outcome (kind 7).
package oa

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class b_2(@JvmField val kind: Int, @JvmField val future: qf.b_2) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) future.complete(task.result) else future.completeExceptionally(task.exception)
    }
}
