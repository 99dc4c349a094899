// Stands in for a keyed source whose value a resolver looks up.
package sources

interface Source {
    val key: Any?
}
