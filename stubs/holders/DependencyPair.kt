// Stands in for a pair of dependencies handed to a provider.
package holders

class DependencyPair(@JvmField val first: Any?, @JvmField val second: Any?)
