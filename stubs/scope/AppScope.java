// Stand-in for a Hilt component marker interface under its minified name.
package scope;

public interface AppScope {
}
