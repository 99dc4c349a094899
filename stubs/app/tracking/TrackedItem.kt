// Stands in for a Compose foundation tracked interaction (a press or focus held by a node).
package app.tracking

class TrackedItem(@JvmField val interaction: Any?)
