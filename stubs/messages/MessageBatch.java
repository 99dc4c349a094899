// Stands in for Firebase In-App Messaging's FetchEligibleCampaignsResponse: the fetched messages.
package messages;

import java.util.Collections;
import java.util.List;

public class MessageBatch {
    private final List<Object> messages;

    public MessageBatch(List<Object> messages) {
        this.messages = messages;
    }

    public List<Object> getMessages() {
        return messages == null ? Collections.emptyList() : messages;
    }
}
