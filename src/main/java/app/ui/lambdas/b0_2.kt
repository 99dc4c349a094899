/*
 * Wraps a composable read as an untyped two-argument function. invoke casts its arguments to
 * Composer and Int, which throws ClassCastException for other types. It returns whatever
 * callComposable yields for a block reading BottomSheetDefaults.windowInsets.
 */
package app.ui.lambdas

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import compose.callComposable

/**
 * A composable lambda returning a value, by kind: 29 is the download-options sheet's content window
 * insets, the bottom sheet's default ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
class b0_2(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        callComposable(composer as Composer, changed as Int) { BottomSheetDefaults.windowInsets }
}
