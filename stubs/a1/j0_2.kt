// Stands in for a Compose state holder that keeps the owning state object in b.
package a1

class j0_2(@JvmField val b: Any?)
