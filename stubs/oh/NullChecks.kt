// Stands in for the minified "required key missing" failure of navigation's saved-state reads.
package oh

object NullChecks {
    @JvmStatic
    fun keyNotFound(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}
