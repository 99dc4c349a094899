/*
 * Supplies the composable slots of the delete dialog, one per kind, as a Function2 of composer and
 * changed flags. Each branch checks whether Compose may skip it. If it may not, the branch emits
 * its content with onConfirm wired in; otherwise it jumps to the group end. The instance holds no
 * other state, so the same kind and callback always produce the same content.
 */
package downloads.ui;

import dordeza.dwitch.app.R;

import buttons.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog slot content chosen by kind: 0 is the yes button, 1 the no button, 2 the top bar title,
 * and any other kind calls IconButton with headerLambda. Every kind passes the same onConfirm.
 */
public final class DeleteDialogContent implements Function2 {
    public final int kind;
    public final Function0 onConfirm;

    public DeleteDialogContent(int kind, Function0 onConfirm) {
        this.kind = kind;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                // changed must be a non-null Integer; unboxing null throws NullPointerException,
                // and another type throws ClassCastException.
                int flags = (Integer)changed;
                // The body is skipped only when the low two bits are 2 and the composer is skipping.
                if((flags & 3) != 2 || !composerImpl.getSkipping()) {
                    // The label comes from the yes string resource, resolved with the current
                    // composer, and is passed to dialogButton next to onConfirm.
                    String label = jf.e_2.A(R.string.downloads_btn_delete_yes, composerImpl);
                    ButtonsKt.dialogButton(this.onConfirm, null, label, null, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                int flags = (Integer)changed;
                if((flags & 3) != 2 || !composerImpl.getSkipping()) {
                    // Same shape as kind 0 but with the no string resource, so the two buttons
                    // differ only by their label.
                    String label = jf.e_2.A(R.string.downloads_btn_delete_no, composerImpl);
                    ButtonsKt.dialogButton(this.onConfirm, null, label, null, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                int flags = (Integer)changed;
                if((flags & 3) != 2 || !composerImpl.getSkipping()) {
                    // TopBarTitle gets the same onConfirm and a constant flag value of 6.
                    DownloadsComposables.TopBarTitle(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a), this.onConfirm, composerImpl, 6);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                int flags = (Integer)changed;
                if((flags & 3) != 2 || !composerImpl.getSkipping()) {
                    // The content slot here is the shared UiConstants.headerLambda, which is
                    // created once when UiConstants is initialised.
                    ui.layout.o3_2.i(this.onConfirm, null, false, null, null, UiConstants.headerLambda, composerImpl, 1572864, 62);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
