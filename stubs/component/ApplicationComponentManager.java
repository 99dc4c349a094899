// Stand-in for Hilt's GeneratedComponentManager under its minified name.
package component;

public interface ApplicationComponentManager {
   Object generatedComponent();
}
