// Stands in for Firebase's FirebaseInstallationsRegistrar (not served): its component factories under their minified names; no Firebase component runs here.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /**
     * Null here; Firebase builds a FirebaseInstallations.
     */
    public static Object a(container.ComponentContainer container) {
        return null;
    }
}
