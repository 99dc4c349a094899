// Stands in for play-services' RemoteCall (not served): runs a call on a client and completes a task.
package com.google.android.gms.common.api.internal

import clients.ClientInterface
import com.google.android.gms.tasks.TaskCompletionSource

interface i_2 {
    fun h(remote: ClientInterface, source: TaskCompletionSource<*>)
}
