// Stands in for kotlin.sequences.TakeWhileSequence (stdlib internal): source b, predicate c.
package util.iter;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class q implements Sequence {
    public final Sequence b;
    public final Function1 c;

    public q(Sequence b, Function1 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        return new r_2(this);
    }
}
