// Stands in for an AdMob overlay frame callback.
package overlay;

public interface FrameHandler {
    void handleFrame();
}
