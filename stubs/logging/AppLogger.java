// Stands in for Firebase In-App Messaging's Logging helper: android.util.Log under the FIAM tag.
package logging;

import android.util.Log;

public final class AppLogger {
    private static final String TAG = "FIAM.Headless";

    private AppLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
