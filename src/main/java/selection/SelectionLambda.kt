package selection

/** Selecting a video in the download-options sheet (kind 5): hands the video on, then closes the sheet. */
class SelectionLambda<T>(val kind: Int, val onSelected: (T) -> Unit, val onDismiss: () -> Unit) : (T) -> Unit {
    override fun invoke(item: T) {
        onSelected(item)
        onDismiss()
    }
}
