// Stands in for the stdlib array iterator used for a sequence wrapping an array.
package zm;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

import util.iter.IterableWrapper;

public final class d implements Iterator {
    private final Iterator it;

    public d(IterableWrapper wrapper) {
        this.it = ArrayIteratorKt.iterator((Object[]) wrapper.value);
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
