// Stands in for Google Analytics for Firebase (measurement, not served): its flags (T0 = the trigger-registration check, w0 = the back-off limit in seconds).
package app.bridge;

public final class c0_2 {
    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        /** The flag's value; defaults here. */
        public Object a(Object unused) {
            return defaultValue;
        }
    }

    public static final Flag T0 = new Flag(Boolean.TRUE);
    public static final Flag w0 = new Flag(Integer.valueOf(64));

    private c0_2() {
    }
}
