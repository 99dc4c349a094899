// Minified Compose InlineClassHelper: a = throwIllegalArgumentException(message).
package h1

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
