package vallavan

import app.ui.lambdas.ComposeLambda

/** The duration fields' labels, "start time" and "end time" (ComposeLambda cases 27 and 28). */
object DurationLabels {
    @JvmField
    val start: Any = p2.c_2(-1360396578, ComposeLambda(27), false)

    @JvmField
    val end: Any = p2.c_2(1419396119, ComposeLambda(28), false)
}
