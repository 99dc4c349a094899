// Stands in for a shared empty result (Firebase In-App Messaging's empty campaign list).
package outcomes;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
