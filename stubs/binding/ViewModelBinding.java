// Stand-in for a Hilt component marker interface under its minified name.
package binding;

public interface ViewModelBinding {
}
