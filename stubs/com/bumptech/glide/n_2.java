// Stands in for Glide's RequestManager (not served): c = its Lifecycle, d = addListener.
package com.bumptech.glide;

public class n_2 {
    public static class Lifecycle {
        public final java.util.Set<Object> listeners = new java.util.LinkedHashSet<>();

        /** addListener */
        public void d(Object listener) {
            listeners.add(listener);
        }
    }

    public final Lifecycle c = new Lifecycle();
}
