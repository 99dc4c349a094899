// Stands in for Google Analytics for Firebase (measurement, not served): the scion context (d = config, f = logger, e = prefs, q = identity; l, j = initialized checks).
package app.bridge;

import android.os.Bundle;
import android.util.SparseArray;

public class i1_2 {
    public static class Config {
        /** getBoolean(appId, flag) */
        public boolean c0(String appId, c0_2.Flag flag) {
            // Ignores appId, while the measurement config can override flags per app.
            return Boolean.TRUE.equals(flag.a(null));
        }
    }

    public static class Level {
        public void g(Object first, Object second, String message) {
        }

        public void h(String message, Object first, Object second, Object third) {
        }
    }

    public static class Logger {
        public final Level g = new Level();
        public final Level j = new Level();
    }

    public static class Prefs {
        public static class BundleValue {
            public Bundle value;

            public void i(Bundle bundle) {
                value = bundle;
            }
        }

        private final SparseArray<Object> triggerTimes = new SparseArray<>();
        public final BundleValue o = new BundleValue();

        public SparseArray<Object> Y() {
            return triggerTimes;
        }
    }

    public static class Identity {
        public String Y() {
            return "";
        }
    }

    public final Config d = new Config();
    public final Logger f = new Logger();
    public final Prefs e = new Prefs();
    private final Identity identity = new Identity();

    public Identity q() {
        return identity;
    }

    public static void l(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void j(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
