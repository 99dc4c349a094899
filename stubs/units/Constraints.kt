// Stands in for Compose's Constraints value class (its packed value is not public).
package units

class Constraints(@JvmField val value: Long)
