package di;

/** The application's entry point into AppComponent (BaseApplication casts the component to it). */
public interface ShareLinkEvent {
}
