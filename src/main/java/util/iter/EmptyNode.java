/*
 * A shared empty Sequence: iteration yields nothing, and both index lookups return EMPTY for every
 * index, so walking down from it stays empty.
 */
package util.iter;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

public final class EmptyNode implements Sequence, ChildAccessor {
    public static final EmptyNode EMPTY = new EmptyNode();

    @Override
    public final Sequence childAt(int collector) {
        return EMPTY;
    }

    @Override
    public final Sequence altChildAt(int collector) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
