// Stand-in for Dagger's Provider under its minified name.
package provider;

public interface Provider extends javax.inject.Provider<Object> {
   @Override
   Object get();
}
