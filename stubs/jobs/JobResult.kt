// Stands in for WorkManager's ListenableWorker.Result and its Success/Failure (served) under invented names.
package jobs

import androidx.work.ListenableWorker

typealias JobResult = ListenableWorker.Result
typealias JobSuccess = ListenableWorker.Result.Success
typealias JobFailure = ListenableWorker.Result.Failure
