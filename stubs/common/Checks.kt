// Stands in for play-services' Preconditions (not served): argument checks.
package common

object Checks {
    @JvmStatic
    fun requireNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value!!
    }
}
