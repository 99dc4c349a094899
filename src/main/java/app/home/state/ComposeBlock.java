/*
 * Supplies the body lambdas for two composable slots: a clipboard-or-navigation item and a
 * cancel-download sheet. In kind 0 the composer and its changed bits come from invoke's arguments,
 * and remembered click handlers are reused until one of their inputs changes. Kind 1 ignores the
 * second argument and forwards the fixed value h2.b_2.y(1).
 */
package app.home.state;

import android.content.Context;
import android.view.View;

import download.CancelOngoingDownloadBottomSheetKt;
import downloads.ui.NavigationAction;

import androidx.compose.material3.SheetState;
import ui.layout.o3_2;

import java.util.UUID;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument composable body with two shapes. Kind 0, from the first constructor, draws one of
 * two clickable items depending on tag. Kind 1, from the second constructor, forwards everything
 * to CancelOngoingDownloadBottomSheet. Each kind stores different types in the Object fields, so the casts in invoke
 * only hold for the constructor that set kind.
 */
public final class ComposeBlock implements Function2 {
    public final int kind;
    /**
     * Holds a ClipboardManager for kind 0 and a SheetState for kind 1; uuid and context likewise
     * hold a View or UUID, and a Context or Function0.
     */
    public final Object owner;
    public final String tag;
    public final Object uuid;
    public final Function1 content;
    public final Object context;
    public final Function1 onAction;

    /**
     * Forces kind 0; view is kept in uuid and context in context, and tag later decides which
     * clickable item is drawn.
     */
    public ComposeBlock(String str, ClipboardManager platformOwner, Function1 content, View view, Context context, Function1 onAction) {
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
                    ClipboardManager platformOwner = (ClipboardManager) owner;
                    View view = (View) uuid;
                    Context viewContext = (Context) context;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The first argument is the lowest bit of changed, and the second is true
                    // unless the two low bits equal exactly 2. So changed = 2 gives (0, false) and
                    // changed = 0 gives (0, true). When N returns false, the body is skipped via
                    // skipToGroupEnd.
                    if (h2.S_2Kt.N(composer, changed & 1, (changed & 3) != 2)) {
                        // isBlank is true for an empty or whitespace-only tag, so "" and "  " take
                        // the clipboard branch while "abc" takes the navigation branch.
                        boolean tagFlag = kotlin.text.StringsKt.isBlank(tag);
                        Function1 contentCallback = content;
                        Object empty = h2.n_2.a;
                        if (tagFlag) {
                            // Each branch opens a replace group with its own key, so flipping tag
                            // between blank and non-blank swaps the group instead of reusing the
                            // other branch's remembered handler.
                            composer.startReplaceGroup(-684424860);
                            // The non-short-circuit | makes every changed/changedInstance check
                            // run on each pass, keeping the composer's reads in the same order
                            // whichever input changed.
                            boolean invalid = composer.changedInstance(platformOwner) | composer.changed(contentCallback)
                                    | composer.changedInstance(view) | composer.changedInstance(viewContext);
                            Function1 actionCallback = onAction;
                            boolean invalidAll = invalid | composer.changed(actionCallback);
                            Object onClick = composer.rememberedValue();
                            // A new ClipboardCopyAction is built only when an input changed or the
                            // remembered slot equals h2.n_2.a; otherwise the stored instance is
                            // reused as the click handler.
                            if (invalidAll || onClick == empty) {
                                ClipboardCopyAction copyAction =
                                        new ClipboardCopyAction(platformOwner, contentCallback, view, viewContext, actionCallback);
                                composer.updateRememberedValue(copyAction);
                                onClick = copyAction;
                            }
                            o3_2.i((Function0) onClick, null, false, null, null, SharedStates.QuinaryCache, composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-682988785);
                            boolean invalid = composer.changed(contentCallback);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Only content feeds this handler, so it is rebuilt just when
                                // content changes; NavigationAction receives variant 2.
                                onClick = new NavigationAction(contentCallback, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            o3_2.i((Function0) onClick, null, false, null, null, SharedStates.SenaryCache, composer, 1572864, 62);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // These casts match only what the second constructor stores, since instances
                    // from the first constructor always have kind 0.
                    SheetState sheetOwner = (SheetState) owner;
                    UUID id = (UUID) uuid;
                    Function0 onDismissRequest = (Function0) context;
                    Composer composer = (Composer) p1;
                    int changed = h2.b_2.y(1);
                    CancelOngoingDownloadBottomSheetKt.CancelOngoingDownloadBottomSheet(sheetOwner, tag, id, content, onDismissRequest, onAction, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * This always sets kind to 1, so invoke takes the CancelOngoingDownloadBottomSheet path.
     */
    public ComposeBlock(SheetState modifiers, String str, UUID id, Function1 callback, Function0 lifecycleOwner, Function1 onSelect, int flags) {
        this.kind = 1;
        this.owner = modifiers;
        this.tag = str;
        this.uuid = id;
        this.content = callback;
        this.context = lifecycleOwner;
        this.onAction = onSelect;
    }
}
