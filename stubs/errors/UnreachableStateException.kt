// Stands in for kotlin.KotlinNothingValueException (built with the minified marker and mask arguments).
package errors

class UnreachableStateException(marker: Byte, mask: Int) : RuntimeException("This code should be unreachable")
