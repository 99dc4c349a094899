// Stands in for firebase-components' ComponentFactory (not served) as firebase-common's registrars implement it.
package components;

public interface ComponentFactory {
    Object create(container.ComponentContainer container);
}
