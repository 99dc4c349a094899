// Stands in for Coil's internal RealMemoryCache: holds the strong and the weak cache.
package imagecache

class RealMemoryCache(@JvmField val strongCache: Any?, @JvmField val weakCache: Any?)
