/*
 * Item factory for a lazy list. For each index it takes the matching ListItem, keeps a remembered
 * swipe-to-dismiss state for it, and lays it out through m5_2.a with animated fade and placement.
 * The value-change handler, positional threshold and state factory are each rebuilt only when
 * their inputs change. The swipe state comes from q2.m_2.d with a saver built from ItemKeyHolder
 * and KeyActionRunner.
 */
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
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import java.util.List;

import t3.n1_2;

import androidx.compose.animation.core.SpringSpec;

public final class LazyItemContent implements cn.g_2 {
    public final List items;
    public final kotlin.jvm.functions.Function2 content;

    public LazyItemContent(List items, kotlin.jvm.functions.Function2 content) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object a(Object p1, Object indexArg, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Bits under mask 6 carry itemScope and bits under mask 0x30 carry index. When the caller
        // left a field at 0, it is filled with 4 or 32 if the value changed, else 2 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // With changed = 0 and nothing changed, dirty = 2 | 16 = 18, and 18 & 0x93 = 18, not 146,
        // so the second argument to h2.S_2Kt.N is true.
        if (h2.S_2Kt.N(composer, dirty & 1, (dirty & 0x93) != 146)) {
            // index must lie in 0..items.size()-1, or List.get throws IndexOutOfBoundsException;
            // each element is cast to ListItem.
            ListItem item = (ListItem) items.get(index);
            composer.startReplaceGroup(471518352);
            State itemState = h2.b_2.u(item, composer);
            kotlin.jvm.functions.Function2 itemContent = this.content;
            boolean invalid = composer.changed(itemContent) | composer.changed(itemState);
            Object onValueChange = composer.rememberedValue();
            Object empty = h2.n_2.a;
            // Rebuilt when content or itemState changed, so the handler closes over the current
            // content lambda and this item's latest State.
            if (invalid || onValueChange == empty) {
                onValueChange = new ProviderLambda(3, itemContent, itemState);
                composer.updateRememberedValue(onValueChange);
            }
            kotlin.jvm.functions.Function1 confirmValueChange = (kotlin.jvm.functions.Function1) onValueChange;
            float defaultThreshold = m5_2.a;
            SwipeToDismissBoxValue settled = SwipeToDismissBoxValue.Settled;
            composer.startReplaceGroup(-485754360);
            // Density is read from n1_2.h inside its own replace group to build the threshold, and
            // read again below for the swipe state.
            ProvidableCompositionLocal localDensity = n1_2.h;
            Density density = (Density) composer.consume(localDensity);
            boolean densityChanged = composer.changed(density);
            Object threshold = composer.rememberedValue();
            if (densityChanged || threshold == empty) {
                threshold = new DensityProvider(12, density);
                composer.updateRememberedValue(threshold);
            }
            kotlin.jvm.functions.Function1 positionalThreshold = (kotlin.jvm.functions.Function1) threshold;
            composer.endReplaceGroup();
            Density currentDensity = (Density) composer.consume(localDensity);
            Object[] inputs = new Object[0];
            ItemKeyHolder save = new ItemKeyHolder(6);
            KeyActionRunner restore = new KeyActionRunner(currentDensity, confirmValueChange, positionalThreshold, 5);
            DragLambda saver = new DragLambda(9, save, restore);
            boolean stateInvalid = composer.changed(2) | composer.changed(currentDensity) | composer.changed(confirmValueChange)
                    | composer.changed(positionalThreshold);
            Object init = composer.rememberedValue();
            // Settled is the first argument given to the factory, and the factory is replaced
            // whenever density, confirmValueChange or positionalThreshold changes.
            if (stateInvalid || init == empty) {
                a2 stateFactory = new a2(settled, currentDensity, confirmValueChange, positionalThreshold, 2);
                composer.updateRememberedValue(stateFactory);
                init = stateFactory;
            }
            // Whatever q2.m_2.d returns is cast to SwipeToDismissBoxState, so it must be one.
            SwipeToDismissBoxState state = (SwipeToDismissBoxState) q2.m_2.d(inputs, saver, (kotlin.jvm.functions.Function0) init, composer, 0);
            SpringSpec fadeInSpec = y0.d.o(0.0F, 400.0F, null, 5);
            long one = 1;
            // Offset of (1, 1) packed into a single long
            SpringSpec placementSpec = y0.d.o(0.0F, 400.0F, r4.IntOffsets.box(one << 32 | one & 0xffffffffL), 1);
            SpringSpec fadeOutSpec = y0.d.o(0.0F, 400.0F, null, 5);
            LazyLayoutAnimateItemElement modifier = new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec);
            m5_2.a(state, p2.d.d(-762905508, new ContentSlot(7, state), composer), modifier, false, false, false, null,
                    p2.d.d(130589590, new ContentSlot(8, item), composer), composer, 12582968);
            // Closes group 471518352, opened before the swipe state was built; skipped items go to
            // skipToGroupEnd instead.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
