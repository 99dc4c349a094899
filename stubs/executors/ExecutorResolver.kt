// Stands in for a CallbackToFutureAdapter resolver (concurrent-futures, served) that runs a task on an executor.
package executors

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class ExecutorResolver(
    val executor: Executor,
    val name: String,
    val task: () -> Unit,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        executor.execute {
            try {
                task()
                completer.set(null)
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return name
    }
}
