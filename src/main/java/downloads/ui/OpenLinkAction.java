/*
 * Runs one of two click actions, and each is blocked when suppressed is true. Kind 0 opens the
 * native ad's url with the stored Context and then reports native_ad_click_downloads to onResult.
 * Kind 1 runs the stored Function0 and then hands the VideoEntry to onResult.
 */
package downloads.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.NativeAd;

import utils.BundleUtils;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    /**
     * When true, invoke returns Unit without any side effect in either kind.
     */
    public final boolean suppressed;
    public final Object source;
    public final Object target;
    public final Function1 onResult;

    public OpenLinkAction(boolean suppressed, Context context, NativeAd nativeAd, Function1 onResult) {
        super();
        this.kind = 0;
        this.suppressed = suppressed;
        this.source = context;
        this.target = nativeAd;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // source and target hold a Context and a NativeAd for kind 0, and a Function0 and a
        // VideoEntry for kind 1.
        if(this.kind != 0) {
            if(!this.suppressed) {
                ((Function0)this.source).invoke();
                this.onResult.invoke(this.target);
            }

            return Unit.INSTANCE;
        }

        if(!this.suppressed) {
            BundleUtils.openUrl(((Context)this.source), ((NativeAd)this.target).url);
            this.onResult.invoke("native_ad_click_downloads");
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds kind 1. In this parameter list onResult comes before target, unlike the kind 0
     * constructor.
     */
    public OpenLinkAction(boolean suppressed, Function0 source, Function1 onResult, VideoEntry target) {
        super();
        this.kind = 1;
        this.suppressed = suppressed;
        this.source = source;
        this.onResult = onResult;
        this.target = target;
    }
}
