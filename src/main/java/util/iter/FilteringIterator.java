/*
 * Lazily filters a source sequence one element at a time. In mode 0 it yields every element for
 * which the function in source.c returns false and skips the rest. In mode 1 it yields elements
 * while that function returns true and stops at the first false. hasNext and next share a
 * one-element lookahead held in pending and state, so calling hasNext repeatedly never advances
 * the source.
 */
package util.iter;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.iter.g_2;
import util.iter.q;
import util.iter.r_2;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final int mode;
    public final Sequence source;

    public final Iterator inner;

    public Object pending;

    /**
     * -1 means there is no lookahead yet, 1 means pending holds the next element, and 0 means the
     * end was reached. State 0 is never reset, so once exhausted the iterator stays exhausted.
     */
    public int state;

    // --- Constructor for excluding elements ---
    public FilteringIterator(g_2 source) {
        this.mode = 0; // exclude mode
        this.source = source;

        q parent = (q) source.b;
        this.inner = new r_2(parent);

        this.state = -1;
    }

    // --- Constructor for taking elements while the predicate holds ---
    public FilteringIterator(q source) {
        this.mode = 1; // take-while mode
        this.source = source;

        this.inner = source.b.iterator();

        this.state = -1;
    }

    // --- Prefetch helper for exclude mode (predicate false → emit) ---
    public void fetchNextNotMatching() {
        g_2 sourceTyped = (g_2) source;

        while (inner.hasNext()) {
            Object element = inner.next();

            // The function must return a non-null Boolean; null fails when it is unboxed.
            @SuppressWarnings("unchecked")
            Boolean predicateResult = (Boolean) ((kotlin.jvm.functions.Function1) sourceTyped.c).invoke(element);

            // Exclude mode keeps scanning past matches; for example an is-even function over 1, 2,
            // 3 yields 1 and then 3.
            if (!predicateResult) {
                pending = element;
                state = 1;
                return;
            }
        }

        state = 0;
    }

    // --- Prefetch helper for take-while mode (emits the next element only if the predicate holds, else ends) ---
    public void fetchNextMatching() {
        if (inner.hasNext()) {
            Object element = inner.next();

            q sourceTyped = (q) source;

            @SuppressWarnings("unchecked")
            Boolean predicateResult = (Boolean) sourceTyped.c.invoke(element);

            // The first false ends iteration, and that element is consumed and dropped; for
            // example x < 3 over 1, 2, 5, 1 yields only 1 and 2.
            if (predicateResult) {
                state = 1;
                pending = element;
                return;
            }
        }

        state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: // exclude mode
                if (state == -1) {
                    fetchNextNotMatching();
                }
                return state == 1;

            case 1: // take-while mode
            default:
                if (state == -1) {
                    fetchNextMatching();
                }
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: // exclude mode
                if (state == -1) {
                    fetchNextNotMatching();
                }

                if (state == 0) {
                    throw new NoSuchElementException();
                }

                Object nextElementExclude = pending;
                // Clearing pending and going back to -1 makes the following hasNext or next fetch
                // a new element.
                pending = null;
                state = -1;
                return nextElementExclude;

            case 1: // take-while mode
            default:
                if (state == -1) {
                    fetchNextMatching();
                }

                if (state == 0) {
                    throw new NoSuchElementException();
                }

                Object nextElementInclude = pending;
                pending = null;
                state = -1;
                return nextElementInclude;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: // exclude mode
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            case 1: // take-while mode
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
