// Stands in for Compose's mutableStateOf (served) under an invented name.
package state


object States {
    @JvmStatic
    fun mutableStateOf(value: Boolean): androidx.compose.runtime.MutableState<Boolean> =
        androidx.compose.runtime.mutableStateOf(value)
}
