// Stands in for Media3's DrmSessionEventListener dispatch (one event per kind) under invented names.
package states

interface StateListener {
    fun onStarted(info: StateInfo)
    fun onStopped(info: StateInfo)
    fun onChanged(info: StateInfo)
    fun onReset()
    fun onReleased()
}

open class StateInfo

interface StateAction {
    fun dispatch(listener: StateListener, info: StateInfo)
}
