package downloads.ui;

import dordeza.dwitch.app.R;

import buttons.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog slot content chosen by kind: 0 is the yes button, 1 the no button, 2 the top bar title,
 * and any other kind calls c2.o3_2.i with headerLambda. Every kind passes the same onConfirm.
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
                h2.s_2 composerImpl = (h2.s_2)composer;
                int flags = (Integer)changed;
                // N receives bit 0 of flags and whether the low two bits differ from 2. For
                // example, flags 2 passes 0 and false, and flags 3 passes 1 and true.
                if(composerImpl.N(flags & 1, (flags & 3) != 2)) {
                    String label = jf.e_2.A(R.string.downloads_btn_delete_yes, composerImpl);
                    ButtonsKt.dialogButton(this.onConfirm, null, label, null, composerImpl, 0);
                }
                else {
                    composerImpl.Q();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                h2.s_2 composerImpl = (h2.s_2)composer;
                int flags = (Integer)changed;
                if(composerImpl.N(flags & 1, (flags & 3) != 2)) {
                    String label = jf.e_2.A(R.string.downloads_btn_delete_no, composerImpl);
                    ButtonsKt.dialogButton(this.onConfirm, null, label, null, composerImpl, 0);
                }
                else {
                    composerImpl.Q();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                h2.s_2 composerImpl = (h2.s_2)composer;
                int flags = (Integer)changed;
                if(composerImpl.N(flags & 1, (flags & 3) != 2)) {
                    // The title receives onConfirm as its second argument.
                    DownloadsComposables.TopBarTitle(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a), this.onConfirm, composerImpl, 6);
                }
                else {
                    composerImpl.Q();
                }

                return Unit.INSTANCE;
            }
            default: {
                h2.s_2 composerImpl = (h2.s_2)composer;
                int flags = (Integer)changed;
                if(composerImpl.N(flags & 1, (flags & 3) != 2)) {
                    c2.o3_2.i(this.onConfirm, null, false, null, null, UiConstants.headerLambda, composerImpl, 1572864, 62);
                }
                else {
                    composerImpl.Q();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
