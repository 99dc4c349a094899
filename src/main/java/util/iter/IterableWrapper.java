/*
 * Adapts different values to a Sequence, choosing the iterator source by kind. Kind 1 returns the
 * stored iterator itself on every call, so a second traversal continues where the first stopped.
 * Kind 3 asks the Iterable for a new iterator each time.
 */
package util.iter;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object value;

    public IterableWrapper(int Kind, Object Value) {
        this.kind = Kind;
        this.value = Value;
    }

    @Override
    public final Iterator iterator() {
        // kind selects how the wrapped value yields its iterator
        switch(kind) {
            case 0:
                return com.bumptech.glide.d.y((Function2) ((um.h_2) value));
            case 1:
                return (Iterator)value;
            case 2:
                return new kn.g_2((CharSequence)value);
            case 3:
                return ((Iterable)value).iterator();
            default:
                return new zm.d(this);
        }
    }

    public IterableWrapper(Function2 send) {
        this(0, (um.h_2) send);
    }
}
