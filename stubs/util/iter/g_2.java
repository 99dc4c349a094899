// Stands in for kotlin.sequences.FilteringSequence (stdlib internal): source b, predicate c.
package util.iter;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class g_2 implements Sequence {
    public final Object b;
    public final Object c;

    public g_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
