// Stands in for Compose's PointerInputChange as its filters read it: i = pointer type (2 = mouse).
package m3

class t_2(@JvmField val i: Int)
