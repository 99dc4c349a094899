// Stands in for kotlinx-serialization-json's AbstractJsonLexer (not served), with its minified members: i = consumeNextToken(expected), B = peekNextToken, e = canConsumeValue, l = consumeString, m = consumeStringLenient, h = consumeNextToken, b = currentPosition, p = fail.
package b9

abstract class g0_2 {
    @JvmField
    var b: Int = 0

    abstract fun i(expected: Byte): Byte

    abstract fun B(): Byte

    abstract fun e(): Boolean

    abstract fun l(): String

    abstract fun m(): String

    abstract fun h(): Byte

    companion object {
        /** fail(message, position, hint) with its default mask */
        @JvmStatic
        fun p(lexer: g0_2, message: String, position: Int, hint: String?, mask: Int) {
            val at = if (mask and 2 != 0) lexer.b else position
            // This throws a plain IllegalArgumentException, where the library throws its
            // JsonDecodingException subclass.
            throw IllegalArgumentException("Unexpected JSON token at offset $at: $message" + (hint?.let { "\n$it" } ?: ""))
        }
    }
}
