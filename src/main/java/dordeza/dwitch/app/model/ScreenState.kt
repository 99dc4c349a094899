/*
 * Three screen states with factory functions that Java can call statically; loading always returns
 * the single Loading object, while Success and Error compare by their data and message.
 */
package dordeza.dwitch.app.model

/**
 * What a screen shows while it loads its data: loading, the loaded data, or an error message.
 */
sealed class ScreenState {
    object Loading : ScreenState()

    data class Success(val data: Any?) : ScreenState()

    data class Error(val message: String) : ScreenState()

    companion object {
        @JvmStatic
        fun loading(): ScreenState = Loading

        @JvmStatic
        fun success(data: Any?): ScreenState = Success(data)

        @JvmStatic
        fun error(message: String): ScreenState = Error(message)
    }
}
