// Stands in for play-services-tasks' TaskCompletionSource (not served): holds the result or failure of a task.
package com.google.android.gms.tasks;

/**
 * There is no getTask here, unlike the library, so what it holds never reaches a Task.
 */
public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public synchronized boolean trySetResult(TResult value) {
        if (complete) return false;
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) return false;
        complete = true;
        exception = e;
        return true;
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }
}
