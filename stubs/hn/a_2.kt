// Minified kotlin.ranges float range constructor: a_2(start, end) = start..end.
package hn

fun a_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
