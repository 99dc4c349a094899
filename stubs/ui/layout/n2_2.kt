// Minified Material3 ModalBottomSheetKt: a = ModalBottomSheet in compiled form (onDismissRequest, modifier,
// sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, tonalElevation,
// scrimColor, dragHandle, contentWindowInsets, properties, content); null or 0 keeps a default.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import compose.callComposable

object n2_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
        gesturesEnabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // gesturesEnabled, contentColor and properties are never passed on, so they keep
        // ModalBottomSheet's defaults; a packed colour of 0, which is Color.Transparent, also
        // falls back, so a transparent container or scrim cannot be asked for.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            sheetMaxWidth = if (sheetMaxWidth > 0f) Dp(sheetMaxWidth) else BottomSheetDefaults.SheetMaxWidth,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor,
            tonalElevation = if (tonalElevation > 0f) Dp(tonalElevation) else BottomSheetDefaults.Elevation,
            scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
            dragHandle = if (dragHandle == null) ({ BottomSheetDefaults.DragHandle() })
                else ({ (dragHandle as (Any?, Any?) -> Any?).invoke(currentComposer, 0) }),
            contentWindowInsets = if (contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets })
                else ({ (contentWindowInsets as (Any?, Any?) -> Any?).invoke(currentComposer, 0) as WindowInsets }),
        ) {
            compose.FunctionCalls.invoke3(content, this, currentComposer, 0)
        }
    }
}
