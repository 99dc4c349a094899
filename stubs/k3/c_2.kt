// Stands in for a minified class file that the minifier shared between Compose's KeyEvent_android file class and okio's Options.of.
package k3

import okio.ByteString
import okio.Options

object c_2 {
    /** okio Options.of */
    @JvmStatic
    fun C(vararg byteStrings: ByteString?): Options = Options.of(*byteStrings.map { it!! }.toTypedArray())
}
