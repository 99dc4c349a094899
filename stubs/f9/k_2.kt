// Stands in for navigation's NavBackStackEntryState (a back-stack entry saved in a Bundle; internal to navigation-runtime).
package f9

import android.os.Bundle

class k_2(@JvmField val state: Bundle)
