// Minified Material3 SheetState members (a modal bottom sheet's state): c() = hide(), c = its settle spec; sheetState(...) builds one.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

import androidx.compose.material3.SheetState

/** hide */
suspend fun SheetState.c() = hide()

/**
 * The SheetState constructor in its newer form (skipPartiallyExpanded, positionalThreshold,
 * velocityThreshold, initialValue, confirmValueChange); this Material3 takes a Density instead, and
 * derives both thresholds from it (56.dp and 125.dp), so the density is read back from the
 * positional threshold.
 */
fun sheetState(
    skipPartiallyExpanded: Boolean,
    positionalThreshold: Function0<*>,
    velocityThreshold: Function0<*>,
    initialValue: androidx.compose.material3.SheetValue,
    confirmValueChange: Function1<*, *>,
): SheetState = @Suppress("UNCHECKED_CAST") SheetState(
    skipPartiallyExpanded,
    androidx.compose.ui.unit.Density((positionalThreshold() as Float) / 56f),
    initialValue,
    confirmValueChange as (androidx.compose.material3.SheetValue) -> Boolean,
    false,
)

/** The animation spec that the sheet's anchored drag settles with (Material3's default bottom sheet spring). */
val SheetState.c: androidx.compose.animation.core.AnimationSpec<Float>
    get() = androidx.compose.animation.core.SpringSpec()
