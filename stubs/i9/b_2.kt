// Minified name of the SavedStateHandle-holding view model (viewmodels.StateHandleViewModel).
package i9

typealias b_2 = viewmodels.StateHandleViewModel
