// Stand-ins for Compose UI's Android text-input session pieces (session, IME controller, request adapter, holder).
package inputmethod

import android.view.View

interface Request

class RequestAdapter(@JvmField val request: Request)

class ImeController(@JvmField val view: View)

class Session(@JvmField val view: View, @JvmField val adapter: RequestAdapter, @JvmField val controller: ImeController)

class SessionHolder {
    @JvmField
    var session: Session? = null
}
