// Stands in for an AdMob attribution-reporting helper (not served): r records the named event.
package l6

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun r(source: Any?, bundle: Bundle?, name: String?) {}
}
