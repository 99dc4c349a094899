// Stands in for firebase-common's LibraryVersion (the components the user agent lists).
package provider;

public class ComponentMarker {
}
