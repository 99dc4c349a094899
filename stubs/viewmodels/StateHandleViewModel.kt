// Stands in for a library view model that only holds a SavedStateHandle (navigation's back-stack-entry id view model).
package viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class StateHandleViewModel(@JvmField val handle: SavedStateHandle) : ViewModel()
