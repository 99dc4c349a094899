// Stands in for a Compose int state (the star rating) read with intValue().
package runtime

interface UserSettings {
    fun intValue(): Int
}
