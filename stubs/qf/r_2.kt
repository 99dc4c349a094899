// Stands in for a GMS direct executor (not served).
package qf

import java.util.concurrent.Executor

enum class r_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
