// Stands in for a text input session and its connection host: both are tied to the view that has the input focus.
package input

import android.view.View

open class InputSession(@JvmField val view: View)

open class InputConnectionHost(@JvmField val view: View)
