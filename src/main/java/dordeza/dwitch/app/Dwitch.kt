/*
 * The application class, which also supplies WorkManager's configuration and holds two fields set
 * later.
 */
package dordeza.dwitch.app

import di.BaseApplication
import androidx.work.Configuration
import app.download.SharedPrefManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The application: BaseApplication builds the object graph and sets these two fields in onCreate.
 * WorkManager starts on demand with the default configuration.
 */
class Dwitch : BaseApplication(), Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Null until it is set; MainActivity reads it through ?., so the launch count is skipped while
     * it is null.
     */
    @JvmField
    var appStorage: SharedPrefManager? = null

    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
}
