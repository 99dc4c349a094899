/*
 * Abstract receiver whose collect takes one value and a Continuation.
 */
package util.iter;

import kotlin.coroutines.Continuation;

public abstract class ValueCollector {
    public abstract void collect(Object obj, Continuation continuation);
}
