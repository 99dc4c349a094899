// Stands in for a library listener event callback (Media3 ListenerSet.Event).
package listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
