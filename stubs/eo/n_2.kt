// Stands in for kotlinx-serialization-json's lexer error helpers (not served): l = invalidTrailingComma, r = tokenDescription.
package eo

object n_2 {
    @JvmStatic
    fun l(lexer: b9.g0_2, entity: String) {
        // Passes no hint, where the library's error adds advice on allowTrailingCommas.
        b9.g0_2.p(lexer, "Trailing comma before the end of JSON $entity", lexer.b - 1, null, 0)
    }

    @JvmStatic
    fun r(token: Byte): String = when (token.toInt()) {
        1 -> "quotation mark '\"'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        else -> "valid token"
    }
}
