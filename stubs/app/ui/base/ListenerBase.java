// Stands in for a minified listener adapter base (a library's two-callback listener): both callbacks do nothing here.
package app.ui.base;

public abstract class ListenerBase {
    public void onStart() {
    }

    public void onEvent(ListenerEvent event) {
    }
}
