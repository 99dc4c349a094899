// Stands in for a minified Compose UI layout type (a placement scope) passed to a no-op callback.
package q3

interface z0_2
