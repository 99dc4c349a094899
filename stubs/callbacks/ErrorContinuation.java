// Stands in for Firebase Remote Config's realtime-fetch completion: ends the refresh of the task.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import refresh.RefreshTask;

public class ErrorContinuation implements Continuation {
    public final int kind;
    public final RefreshTask refreshTask;
    public final Task task;

    public ErrorContinuation(int kind, RefreshTask refreshTask, Task task) {
        this.kind = kind;
        this.refreshTask = refreshTask;
        this.task = task;
    }

    @Override
    public Object then(Task ignored) {
        synchronized (refreshTask) {
            refreshTask.refreshing = false;
        }
        return null;
    }
}
