// Stands in for WorkManager's Logger (get().debug), handing on to android.util.Log.
package logging

class Logger private constructor() {
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
