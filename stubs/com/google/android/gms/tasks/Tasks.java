// Stands in for play-services-tasks' Tasks (not served): completed tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    /** All given tasks are already complete here, so the list of them is ready at once. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return new Task<>(new ArrayList<>(Arrays.asList(tasks)), null);
    }
}
