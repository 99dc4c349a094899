// Stands in for Compose UI's platform text-input session (its registry and service).
package textinput

class TextInputSession(@JvmField val registry: Any?, @JvmField val service: Any?)
