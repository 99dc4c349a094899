// Stands in for Material3 Text and Icon called in compiled form (arguments, composer, changed flags, $default mask), handing on to the real composables.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.layout

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import compose.callComposable

object TextComposables {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
     * maxLines, minLines, style). The $default mask counts the full Text parameter list (text 0, modifier 1, color 2,
     * autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10,
     * lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17); a set bit keeps the default.
     */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int
    ) = callComposable(composer, 0) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // Text parameters missing from this signature (autoSize, fontStyle, fontFamily, textAlign,
        // onTextLayout) always keep their defaults, whatever the mask says.
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(9)) textDecoration else null,
            lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip } else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current
        )
    }
}

object IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 2 keeps the modifier default, bit 3 the tint default. */
    @JvmStatic
    fun vectorIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            val m = if (mask and 4 == 0 && modifier != null) modifier else Modifier
            if (mask and 8 == 0) Icon(icon, contentDescription, m, Color(tint.toULong())) else Icon(icon, contentDescription, m)
        }

    /** Icon(painter, contentDescription, modifier, tint); mask bit 2 keeps the modifier default, bit 3 the tint default. */
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            val m = if (mask and 4 == 0 && modifier != null) modifier else Modifier
            if (mask and 8 == 0) Icon(painter, contentDescription, m, Color(tint.toULong())) else Icon(painter, contentDescription, m)
        }
}
