// Stands in for kotlin.collections listOf(vararg) in its minified forms.
package lists

object ListBuilders {
    @JvmStatic
    fun listOfAll(values: Array<Any?>): List<Any?> = listOf(*values)

    @JvmStatic
    fun listOfValues(vararg values: Any?): List<Any?> = listOf(*values)
}
