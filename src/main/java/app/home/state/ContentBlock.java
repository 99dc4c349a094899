package app.home.state;

import java.util.List;

/**
 * Captures every HomeContent argument so the call can be replayed later with any composer. The
 * second invoke argument is not read.
 */
public final class ContentBlock implements cn.e_2 {
    public final t2.q state;
    public final HomeUiState actions;
    public final za.e_2 provider;
    public final boolean enabled;
    public final boolean expanded;
    public final int count;
    public final List items;
    public final int index;
    public final cn.e_2 header;
    public final cn.c_2 onClick;
    public final cn.a_2 leading;
    public final cn.a_2 trailing;
    public final cn.a_2 footer;
    public final cn.c_2 onSelect;
    public final cn.c_2 onLongPress;
    public final cn.c_2 onDrag;
    public final int modifierFlags;
    public final int changedFlags;

    public ContentBlock(t2.q state, HomeUiState actions, za.e_2 provider, boolean enabled,
                 boolean expanded, int count, List items, int index, cn.e_2 header, cn.c_2 onClick,
                 cn.a_2 leading, cn.a_2 trailing, cn.a_2 footer, cn.c_2 onSelect,
                 cn.c_2 onLongPress, cn.c_2 onDrag, int modifierFlags, int changedFlags) {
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
        h2.s_2 composer = (h2.s_2) p1;
        // The low bit is forced on in modifierFlags before it goes through h2.b_2.y. changedFlags
        // goes through unchanged.
        int changed = h2.b_2.y(modifierFlags | 1);
        int changed1 = h2.b_2.y(changedFlags);
        HomeScreenKt.HomeContent(state, actions, provider, enabled, expanded, count, items, index, header, onClick, leading, trailing, footer, onSelect, onLongPress, onDrag, composer, changed, changed1);
        return om.z_2.a;
    }
}
