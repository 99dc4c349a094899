// Stands in for Firebase Remote Config's fetch sources: the two tasks a refresh waits on.
package sources;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task primaryTask();

    Task secondaryTask();
}
