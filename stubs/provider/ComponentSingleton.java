// Stands in for firebase-common's GlobalLibraryVersionRegistrar (lazily made singleton).
package provider;

public class ComponentSingleton {
    public static volatile ComponentSingleton instance;

    public final int kind;

    public ComponentSingleton(int kind) {
        this.kind = kind;
    }
}
