// Stand-in for the Firebase Performance Dagger module under its minified name.
package modules;

public final class Module {
}
