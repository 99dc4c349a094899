/*
 * Captures every argument of HomeScreenKt.HomeContent so the call can be replayed later as a
 * two-argument lambda that receives only a Composer. All fields are final, so each replay sees the
 * values given at construction. The second invoke argument is ignored.
 */
package app.home.state;

import java.util.List;

public final class ContentBlock implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier state;
    public final HomeUiState actions;
    public final coil.ImageLoader provider;
    public final boolean enabled;
    public final boolean expanded;
    public final int count;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 leading;
    public final kotlin.jvm.functions.Function0 trailing;
    public final kotlin.jvm.functions.Function0 footer;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onDrag;
    /**
     * modifierFlags and changedFlags are not read until invoke, where they become the two trailing
     * int arguments of HomeContent.
     */
    public final int modifierFlags;
    public final int changedFlags;

    public ContentBlock(androidx.compose.ui.Modifier state, HomeUiState actions, coil.ImageLoader provider, boolean enabled,
                 boolean expanded, int count, List items, int index, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function1 onClick,
                 kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function1 onSelect,
                 kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onDrag, int modifierFlags, int changedFlags) {
        this.state = state;
        this.actions = actions;
        this.provider = provider;
        this.enabled = enabled;
        this.expanded = expanded;
        this.count = count;
        this.items = items;
        this.index = index;
        this.header = header;
        this.onClick = onClick;
        this.leading = leading;
        this.trailing = trailing;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // modifierFlags is OR-ed with 1 first, so 0 becomes y(1) and 6 becomes y(7); changedFlags
        // goes to y unchanged.
        int changed = h2.b_2.y(modifierFlags | 1);
        int changed1 = h2.b_2.y(changedFlags);
        // Arguments follow the constructor order field for field, with the composer and the two
        // derived ints appended.
        HomeScreenKt.HomeContent(state, actions, provider, enabled, expanded, count, items, index, header, onClick, leading, trailing, footer, onSelect, onLongPress, onDrag, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}
