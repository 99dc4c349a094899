// Minified foundation-layout SizeKt: fill, height, width, size and wrap-content modifiers (sizes in dp as plain floats).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField
    val a: FillElement = Modifier.fillMaxWidth() as FillElement

    /** Modifier.fillMaxSize() */
    @JvmField
    val c: FillElement = Modifier.fillMaxSize() as FillElement

    /** height */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width */
    @JvmStatic
    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size */
    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** widthIn(max) */
    @JvmStatic
    fun j(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)

    /** wrapContentHeight() */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize() */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
