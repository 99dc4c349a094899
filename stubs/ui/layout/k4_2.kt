// Minified Material3 SliderColors: its constructor from packed Long colors and its ten colors (a..j) as packed Longs.
package ui.layout

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

fun SliderColors(
    thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long, disabledThumb: Long,
    disabledActiveTrack: Long, disabledActiveTick: Long, disabledInactiveTrack: Long, disabledInactiveTick: Long
): SliderColors = SliderColors(
    Color(thumb.toULong()), Color(activeTrack.toULong()), Color(activeTick.toULong()), Color(inactiveTrack.toULong()),
    Color(inactiveTick.toULong()), Color(disabledThumb.toULong()), Color(disabledActiveTrack.toULong()),
    Color(disabledActiveTick.toULong()), Color(disabledInactiveTrack.toULong()), Color(disabledInactiveTick.toULong())
)

val SliderColors.a: Long get() = thumbColor.value.toLong()
val SliderColors.b: Long get() = activeTrackColor.value.toLong()
val SliderColors.c: Long get() = activeTickColor.value.toLong()
val SliderColors.d: Long get() = inactiveTrackColor.value.toLong()
val SliderColors.e: Long get() = inactiveTickColor.value.toLong()
val SliderColors.f: Long get() = disabledThumbColor.value.toLong()
val SliderColors.g: Long get() = disabledActiveTrackColor.value.toLong()
val SliderColors.h: Long get() = disabledActiveTickColor.value.toLong()
val SliderColors.i: Long get() = disabledInactiveTrackColor.value.toLong()
val SliderColors.j: Long get() = disabledInactiveTickColor.value.toLong()
