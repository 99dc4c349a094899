// Stands in for firebase-common's DefaultUserAgentPublisher: the library versions and the global registrar.
package provider;

import java.util.Set;

public class ComponentProvider {
    public final Set versions;
    public final ComponentSingleton registrar;

    public ComponentProvider(Set versions, ComponentSingleton registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
