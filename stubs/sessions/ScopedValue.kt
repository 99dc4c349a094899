// Stands in for a value held with the job of the coroutine that made it (kotlinx/Compose single-runner slot).
package sessions

import kotlinx.coroutines.Job

class ScopedValue(@JvmField val job: Job, @JvmField val value: Any?)
