/*
 * Builds seven p2.c_2 constants once, in the static initializer, each from an integer key, a
 * lambda and false. Being static final, they are shared by every user. ComposeBlock passes
 * QuinaryCache and SenaryCache to o3_2.i for its two item branches.
 */
package app.home.state;

import app.downloads.ui.DownloadContentLambda;
import app.ui.lambdas.ComposeLambda;

public abstract class SharedStates {
    public static final int NoFlags = 0;
    public static final int NoOpFlags = 0;

    public static final p2.c_2 PrimaryCache;
    public static final p2.c_2 SecondaryCache;
    public static final p2.c_2 TertiaryCache;
    public static final p2.c_2 QuaternaryCache;
    public static final p2.c_2 QuinaryCache;
    public static final p2.c_2 SenaryCache;
    public static final p2.c_2 SeptenaryCache;

    static {
        // ComposeLambda variants 16 through 21 go in order to the first six constants; the seventh
        // uses DownloadContentLambda variant 4.
        ComposeLambda composeLambda16 = new ComposeLambda(16);
        PrimaryCache = new p2.c_2(-2120242128, composeLambda16, false);
        ComposeLambda composeLambda17 = new ComposeLambda(17);
        SecondaryCache = new p2.c_2(-1686649648, composeLambda17, false);
        ComposeLambda composeLambda18 = new ComposeLambda(18);
        TertiaryCache = new p2.c_2(-1718662339, composeLambda18, false);
        ComposeLambda composeLambda19 = new ComposeLambda(19);
        QuaternaryCache = new p2.c_2(-790013032, composeLambda19, false);
        ComposeLambda composeLambda20 = new ComposeLambda(20);
        QuinaryCache = new p2.c_2(1209029844, composeLambda20, false);
        ComposeLambda composeLambda21 = new ComposeLambda(21);
        SenaryCache = new p2.c_2(-177937059, composeLambda21, false);
        DownloadContentLambda downloadContentLambda = new DownloadContentLambda(4);
        SeptenaryCache = new p2.c_2(1141437305, downloadContentLambda, false);
    }
}
