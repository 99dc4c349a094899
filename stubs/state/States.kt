// Stands in for Compose's State and mutableStateOf (served) under invented names.
package state

typealias ValueState = androidx.compose.runtime.State<Boolean>

object States {
    @JvmStatic
    fun mutableStateOf(value: Boolean): androidx.compose.runtime.MutableState<Boolean> =
        androidx.compose.runtime.mutableStateOf(value)
}
