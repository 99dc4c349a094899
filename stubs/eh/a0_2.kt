// Stands in for Guava's ImmutableCollection (a read-only list here).
package eh

typealias a0_2 = List<Any?>
