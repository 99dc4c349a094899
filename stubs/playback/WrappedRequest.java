// Stands in for a Firebase In-App Messaging request wrapper.
package playback;

import media.ImpressionRequest;

public class WrappedRequest {
    public final ImpressionRequest request;

    public WrappedRequest(ImpressionRequest request) {
        this.request = request;
    }
}
