// Stands in for a component that runs its actions on its own executor.
package scheduling

import java.util.concurrent.ExecutorService

interface ScheduledComponent {
    fun executor(): ExecutorService

    /** Runs one action of kind kind. */
    fun run(kind: Int)
}

class ComponentAction(@JvmField val component: ScheduledComponent, @JvmField val kind: Int) : Runnable {
    override fun run() = component.run(kind)
}
