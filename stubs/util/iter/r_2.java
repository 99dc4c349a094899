// Stands in for the iterator of kotlin.sequences.TakeWhileSequence; hands on to FilteringIterator.
package util.iter;

import java.util.Iterator;

public final class r_2 implements Iterator {
    private final Iterator it;

    public r_2(q sequence) {
        this.it = new FilteringIterator(sequence);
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
