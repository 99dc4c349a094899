// Stands in for the one-argument accessibility action that Material's BottomSheetBehavior installs (AccessibilityViewCommand's perform, minified).
package u5

import android.view.View

interface n_2 {
    fun a(view: View): Boolean
}
