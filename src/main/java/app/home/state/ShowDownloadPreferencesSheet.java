/*
 * Singleton HomeEvent that EmitSuspendLambda kind 0 passes to its block; every instance of the
 * class is equal and shares one constant hash code.
 */
package app.home.state;

public final class ShowDownloadPreferencesSheet extends HomeEvent {
    public static final ShowDownloadPreferencesSheet INSTANCE = new ShowDownloadPreferencesSheet();

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ShowDownloadPreferencesSheet)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -447723173;
    }

    @Override
    public final String toString() {
        // Returns this fixed text for every instance.
        return "ShowDownloadPreferencesBottomSheet";
    }
}
