// Stands in for kotlin.Pair as a lazy grid's (item index, constraints) entry.
package tuples

/**
 * Has no equals, hashCode or toString, unlike kotlin.Pair.
 */
class SpanEntry(@JvmField val first: Any?, @JvmField val second: Any?)
