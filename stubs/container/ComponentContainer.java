// Stands in for firebase-components' ComponentContainer (not served): the set of components under a key.
package container;

import java.util.Set;

public interface ComponentContainer {
    Set getSet(Object key);
}
