// Stands in for Compose UI's platform text-input session host (the view and its session loop).
package platform

import android.view.View

interface InputSessionHost {
    val view: View
    suspend fun runSession(session: inputmethod.Session): Nothing
}
