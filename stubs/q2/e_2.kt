// Stands in for Compose's SaveableStateHolderImpl (saved states per key).
package q2

class e_2(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>>)
