package theme

/** Shared sizes, in dp. */
object Dimens {
    /** The widest that the home screen's field and button grow on wide windows. */
    const val maxContentWidth: Float = 480f
}
