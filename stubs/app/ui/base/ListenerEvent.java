// Stands in for the event type of the minified listener adapter (ListenerBase).
package app.ui.base;

public interface ListenerEvent {
}
