// Stands in for Firebase's TransportRegistrar (not served): its component factories under their minified names; no Firebase component runs here.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /**
     * All three return null; Firebase's build TransportFactory instances.
     */
    public static Object a(container.ComponentContainer container) {
        return null;
    }

    public static Object b(container.ComponentContainer container) {
        return null;
    }

    public static Object c(container.ComponentContainer container) {
        return null;
    }
}
