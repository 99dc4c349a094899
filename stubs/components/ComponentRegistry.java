// Stands in for firebase-components' Qualified.unqualified: the key of a component class.
package components;

public final class ComponentRegistry {
    private ComponentRegistry() {
    }

    /**
     * The class itself is the key here, not a Qualified.
     */
    public static Object keyOf(Class<?> type) {
        return type;
    }
}
