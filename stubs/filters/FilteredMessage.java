// Stands in for Firebase In-App Messaging's shared "filtered out" result.
package filters;

import results.MessageResult;

public final class FilteredMessage extends MessageResult {
    public static final FilteredMessage INSTANCE = new FilteredMessage();

    private FilteredMessage() {
        super(null);
    }
}
