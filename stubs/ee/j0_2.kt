// Stands in for a minified helper object: d = base + the text's length (string-builder capacity); s = the compiled layout's set-composite-key-hash step (remember the hash, apply it to the node).
package ee

object j0_2 {
    @JvmStatic
    fun d(base: Int, extra: Int, text: String): Int = base + extra * text.length

    @JvmStatic
    fun <T> s(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, block: (T, Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, T>(value) { block(this, it) }
    }
}
