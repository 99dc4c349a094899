// Stands in for Firebase Remote Config's realtime fetch continuation: the refresh task and its two source tasks.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import refresh.RefreshTask;

public class TaskContinuation implements Continuation {
    public final RefreshTask refreshTask;
    public final Task primary;
    public final Task secondary;
    public final int kind;

    public TaskContinuation(RefreshTask refreshTask, Task primary, Task secondary, int kind) {
        this.refreshTask = refreshTask;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
