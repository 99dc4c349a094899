// Stands in for play-services' ObjectWrapper (not served): wraps an object to pass it to a remote delegate.
package wrappers

class ObjectHandle(@JvmField val value: Any?)
