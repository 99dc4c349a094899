/*
 * Keeps p2.c_2 instances shared by the downloads UI as static finals. Each is created once when
 * the class is initialised and then reused, for example headerLambda in the default slot of
 * DeleteDialogContent.
 */
package downloads.ui;

import app.downloads.ui.DownloadContentLambda;
import app.ui.lambdas.ComposeLambda;

public abstract class UiConstants {
    public static final int FLAG_DEFAULT_MASK = 0;
    public static final int FLAG_DEFAULT_SHIFT = 0;

    /**
     * Each one is built from a fixed integer, a ComposeLambda or DownloadContentLambda chosen by
     * its kind number, and false.
     */
    public static final p2.c_2 emptyStateLambda = new p2.c_2(1116992581, new ComposeLambda(8), false);

    public static final p2.c_2 headerLambda = new p2.c_2(-329230427, new ComposeLambda(9), false);

    public static final p2.c_2 footerLambda = new p2.c_2(1899996101, new ComposeLambda(10), false);

    public static final p2.c_2 cancelLambda = new p2.c_2(-1531449868, new DownloadContentLambda(2), false);

    public static final p2.c_2 confirmLambda = new p2.c_2(-1772083464, new DownloadContentLambda(3), false);

    public static final p2.c_2 loadingLambda = new p2.c_2(-459011595, new ComposeLambda(11), false);

    public static final p2.c_2 errorLambda = new p2.c_2(1730513350, new ComposeLambda(12), false);

    public static final p2.c_2 retryLambda = new p2.c_2(1458077063, new ComposeLambda(13), false);

}
