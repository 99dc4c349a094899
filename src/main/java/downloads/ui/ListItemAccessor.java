/*
 * Looks up items at the given index and returns null; all three kinds behave alike.
 */
package downloads.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch(this.kind) {
            case 0: {
                // index must be a Number, and its int value must lie within the list, or List.get
                // throws IndexOutOfBoundsException; for example index 3 on a three-element list.
                int i = ((Number)index).intValue();
                items.get(i);
                break;
            }
            case 1: {
                int i = ((Number)index).intValue();
                items.get(i);
                break;
            }
            default: {
                int i = ((Number)index).intValue();
                items.get(i);
                break;
            }
        }

        return null;
    }
}
