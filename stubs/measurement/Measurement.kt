// Stands in for Firebase Analytics (GA4F) measurement internals (not served): the EES config store and its service.
package measurement

import androidx.recyclerview.widget.o1_2
import com.google.android.gms.internal.measurement.d0_2

/** The lock object of a minified LruCache. */
class CacheLock

class ConfigRow(@JvmField val payload: Any?)

class MeasurementDatabase {
    fun loadConfigRow(appId: String): ConfigRow? = null
}

class MeasurementService(@JvmField val database: MeasurementDatabase)

class LogLevel(val tag: String) {
    fun log(value: Any?, message: String) {
        android.util.Log.v(tag, "$message: $value")
    }
}

class MeasurementLogger {
    @JvmField val verbose = LogLevel("FA")
}

class MeasurementHost(@JvmField val logger: MeasurementLogger) {
    companion object {
        @JvmStatic
        fun requireInitialized(logger: MeasurementLogger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}

object ServiceChecks {
    @JvmStatic
    fun requireInitialized(database: MeasurementDatabase?) {
        checkNotNull(database) { "Component not created" }
    }
}

class ConfigStore(@JvmField val service: MeasurementService, @JvmField val host: Any?) {
    /** The EES config cache, per app id. */
    @JvmField val configCache = o1_2(20)

    /**
     * Does nothing here, while the measurement service's worker-thread check throws
     * IllegalStateException when called off its worker thread.
     */
    fun checkOnWorkerThread() {}

    fun parseConfig(appId: String, payload: ByteArray): d0_2 = d0_2(appId, payload)

    fun applyConfig(appId: String, config: d0_2) {
        configCache.put(appId, config)
    }
}
