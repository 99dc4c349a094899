// Stands in for Firebase's FirebaseSessionsRegistrar (not served): its component factories under their minified names; no Firebase component runs here.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /**
     * Both give null, unlike Firebase's factories.
     */
    public static Object a(container.ComponentContainer container) {
        return null;
    }

    public static Object b(container.ComponentContainer container) {
        return null;
    }
}
