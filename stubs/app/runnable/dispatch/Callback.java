// Stands in for a library result callback that SwitchRunnable key 0 answers with 0.
package app.runnable.dispatch;

public interface Callback {
    void onResult(int result);
}
