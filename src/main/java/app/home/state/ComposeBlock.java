package app.home.state;

import android.content.Context;
import android.view.View;

import app.host.ComposeHostKt;
import downloads.ui.NavigationAction;

import ui.layout.h4_2;
import ui.layout.o3_2;

import java.util.UUID;

import t3.j1_2;

/**
 * A two-argument composable body with two shapes. Kind 0, from the first constructor, draws one of
 * two clickable items depending on tag. Kind 1, from the second constructor, forwards everything
 * to ComposeHost. Each kind stores different types in the Object fields, so the casts in invoke
 * only hold for the constructor that set kind.
 */
public final class ComposeBlock implements cn.e_2 {
    public final int kind;
    public final Object owner;
    public final String tag;
    public final Object uuid;
    public final cn.c_2 content;
    public final Object context;
    public final cn.c_2 onAction;

    /**
     * For kind 0, uuid holds the View and context holds the Context.
     */
    public ComposeBlock(String str, j1_2 platformOwner, cn.c_2 content, View view, Context context, cn.c_2 onAction) {
        this.kind = 0;
        this.tag = str;
        this.owner = platformOwner;
        this.content = content;
        this.uuid = view;
        this.context = context;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    j1_2 platformOwner = (j1_2) owner;
                    View view = (View) uuid;
                    Context viewContext = (Context) context;
                    h2.s_2 composer = (h2.s_2) p1;
                    int changed = (Integer) p2;
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        boolean tagFlag = kn.m_2.Y(tag);
                        cn.c_2 contentCallback = content;
                        h2.u0_2 empty = h2.n_2.a;
                        if (tagFlag) {
                            composer.W(-684424860);
                            // The remembered click handler is rebuilt when any of the five
                            // captured values has changed or the slot is still empty. This keeps
                            // it from holding an old view, context or callback.
                            boolean invalid = composer.h(platformOwner) | composer.f(contentCallback)
                                    | composer.h(view) | composer.h(viewContext);
                            cn.c_2 actionCallback = onAction;
                            boolean invalidAll = invalid | composer.f(actionCallback);
                            Object onClick = composer.K();
                            if (invalidAll || onClick == empty) {
                                ClipboardCopyAction copyAction =
                                        new ClipboardCopyAction(platformOwner, contentCallback, view, viewContext, actionCallback);
                                composer.h0(copyAction);
                                onClick = copyAction;
                            }
                            o3_2.i((cn.a_2) onClick, null, false, null, null, SharedStates.QuinaryCache, composer, 1572864, 62);
                            composer.p(false);
                        } else {
                            // This branch captures only content, so only that value invalidates
                            // the cached NavigationAction.
                            composer.W(-682988785);
                            boolean invalid = composer.f(contentCallback);
                            Object onClick = composer.K();
                            if (invalid || onClick == empty) {
                                onClick = new NavigationAction(contentCallback, 2);
                                composer.h0(onClick);
                            }
                            o3_2.i((cn.a_2) onClick, null, false, null, null, SharedStates.SenaryCache, composer, 1572864, 62);
                            composer.p(false);
                        }
                    } else {
                        composer.Q();
                    }
                    return om.z_2.a;
                }
            default:
                {
                    // For kind 1, owner holds the modifier, uuid the UUID and context the dismiss
                    // callback.
                    h4_2 sheetOwner = (h4_2) owner;
                    UUID id = (UUID) uuid;
                    cn.a_2 onDismissRequest = (cn.a_2) context;
                    h2.s_2 composer = (h2.s_2) p1;
                    int changed = h2.b_2.y(1);
                    ComposeHostKt.ComposeHost(sheetOwner, tag, id, content, onDismissRequest, onAction, composer, changed);
                    return om.z_2.a;
                }
        }
    }

    /**
     * This always sets kind to 1, so invoke takes the ComposeHost path.
     */
    public ComposeBlock(h4_2 modifiers, String str, UUID id, cn.c_2 callback, cn.a_2 lifecycleOwner, cn.c_2 onSelect, int flags) {
        this.kind = 1;
        this.owner = modifiers;
        this.tag = str;
        this.uuid = id;
        this.content = callback;
        this.context = lifecycleOwner;
        this.onAction = onSelect;
    }
}
