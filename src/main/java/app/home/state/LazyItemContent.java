package app.home.state;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.downloads.ui.ProviderLambda;
import app.list.model.ListItem;
import app.ui.drag.DragLambda;
import app.ui.getters.ContentSlot;
import app.ui.getters.DensityProvider;
import app.ui.getters.ItemKeyHolder;
import app.ui.keys.KeyActionRunner;

import ui.layout.a2;
import ui.layout.m5_2;
import ui.layout.n5;
import ui.layout.o5_2;

import h2.s2_2;
import h2.z0_2;

import java.util.List;

import t3.n1_2;

import y0.b1_2;

/**
 * Item content for a lazy list. It draws items[index] with a per-item state that starts at
 * Settled, plus a placement animation. The item reaches content through a remembered callback.
 */
public final class LazyItemContent implements cn.g_2 {
    public final List items;
    public final cn.e_2 content;

    public LazyItemContent(List items, cn.e_2 content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3, Object p4) {
        i1.c_2 itemScope = (i1.c_2) p1;
        int index = ((Number) p2).intValue();
        h2.s_2 composer = (h2.s_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // The low bits of changed carry the itemScope status. When they are zero, the composer is
        // asked and 4 (changed) or 2 (same) is recorded. Bits 4 and 5 do the same for index using
        // 32 or 16. For example, changed 0 with a new scope and the same index gives dirty 4 | 16
        // = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x93 equals 146. With dirty 20 the masked value is
        // 16, so the body runs.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // index comes from the lazy list and must lie within items, or get throws.
            ListItem item = (ListItem) items.get(index);
            composer.W(471518352);
            z0_2 itemState = h2.b_2.u(item, composer);
            cn.e_2 itemContent = this.content;
            boolean invalid = composer.f(itemContent) | composer.f(itemState);
            Object onValueChange = composer.K();
            h2.u0_2 empty = h2.n_2.a;
            // This is rebuilt when content or the item's state holder changes, or on first
            // composition.
            if (invalid || onValueChange == empty) {
                onValueChange = new ProviderLambda(3, itemContent, itemState);
                composer.h0(onValueChange);
            }
            cn.c_2 confirmValueChange = (cn.c_2) onValueChange;
            float defaultThreshold = m5_2.a;
            o5_2 settled = o5_2.Settled;
            composer.W(-485754360);
            s2_2 localDensity = n1_2.h;
            // Density is read from the local twice: once to key the threshold provider, and again
            // for the state factory below.
            r4.c_2 density = (r4.c_2) composer.j(localDensity);
            boolean densityChanged = composer.f(density);
            Object threshold = composer.K();
            if (densityChanged || threshold == empty) {
                threshold = new DensityProvider(12, density);
                composer.h0(threshold);
            }
            cn.c_2 positionalThreshold = (cn.c_2) threshold;
            composer.p(false);
            r4.c_2 currentDensity = (r4.c_2) composer.j(localDensity);
            Object[] inputs = new Object[0];
            ItemKeyHolder save = new ItemKeyHolder(6);
            KeyActionRunner restore = new KeyActionRunner(currentDensity, confirmValueChange, positionalThreshold, 5);
            DragLambda saver = new DragLambda(9, save, restore);
            boolean stateInvalid = composer.d(2) | composer.f(currentDensity) | composer.f(confirmValueChange)
                    | composer.f(positionalThreshold);
            Object init = composer.K();
            // The state factory is rebuilt whenever density, the confirm callback or the threshold
            // changes, so the state never uses an old one.
            if (stateInvalid || init == empty) {
                a2 stateFactory = new a2(settled, currentDensity, confirmValueChange, positionalThreshold, 2);
                composer.h0(stateFactory);
                init = stateFactory;
            }
            n5 state = (n5) q2.m_2.d(inputs, saver, (cn.a_2) init, composer, 0);
            b1_2 fadeInSpec = y0.d.o(0.0F, 400.0F, null, 5);
            long one = 1;
            // Offset of (1, 1) packed into a single long
            b1_2 placementSpec = y0.d.o(0.0F, 400.0F, new r4.j_2(one << 32 | one & 0xffffffffL), 1);
            b1_2 fadeOutSpec = y0.d.o(0.0F, 400.0F, null, 5);
            LazyLayoutAnimateItemElement modifier = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
            m5_2.a(state, p2.d.d(-762905508, new ContentSlot(7, state), composer), modifier, false, false, false, null,
                    p2.d.d(130589590, new ContentSlot(8, item), composer), composer, 12582968);
            composer.p(false);
        } else {
            composer.Q();
        }
        return om.z_2.a;
    }
}
