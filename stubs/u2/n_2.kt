// Stands in for a minified StringBuilder helper: k = a builder holding the text.
package u2

object n_2 {
    @JvmStatic
    fun k(text: String): StringBuilder = StringBuilder(text)
}
