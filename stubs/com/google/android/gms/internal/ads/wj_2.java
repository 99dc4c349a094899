// Stands in for AdMob's feature flags (not served): b = the content-hash flag, off here (p = its value).
package com.google.android.gms.internal.ads;

public final class wj_2 {
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object p() {
            return value;
        }
    }

    public static final Flag b = new Flag(Boolean.FALSE);
}
