// Stands in for Media3 ExoPlayerImpl's release path: reports a playback error, or releases.
package player;

import reporting.ErrorEvent;

public interface PlayerController {
    void reportError(ErrorEvent event);

    void release();
}
