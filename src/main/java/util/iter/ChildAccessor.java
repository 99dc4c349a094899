/*
 * A Sequence that also hands out child sequences by index, in two ways.
 */
package util.iter;

import kotlin.sequences.Sequence;

public interface ChildAccessor extends Sequence {
    Sequence childAt(int index);
    Sequence altChildAt(int index);
}
