// Stand-in for Hilt's GeneratedComponent marker under its minified name.
package component;

public interface ComponentBase {
}
