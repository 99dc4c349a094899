// Minified Compose FontWeight.Companion (served), fields by minified letter in declaration order (W100..W900).
package h4

import androidx.compose.ui.text.font.FontWeight

object u_2 {
    @JvmField val a: FontWeight = FontWeight.W100
    @JvmField val b: FontWeight = FontWeight.W200
    @JvmField val c: FontWeight = FontWeight.W300
    @JvmField val d: FontWeight = FontWeight.W400
    @JvmField val e: FontWeight = FontWeight.W500
    @JvmField val f: FontWeight = FontWeight.W600
    @JvmField val g: FontWeight = FontWeight.W700
    @JvmField val h: FontWeight = FontWeight.W800
    @JvmField val i: FontWeight = FontWeight.W900
}
