// Stands in for a minified Compose lazy-layout request: half width, index ranges and a packed value.
package c1

class l3_2(@JvmField val padding: Float, @JvmField val indexRanges: Any?, @JvmField val value: Any?)
