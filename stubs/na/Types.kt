// Minified WorkManager types (work-runtime 2.9.1, served): WorkInfo.State, Data, BackoffPolicy, OutOfQuotaPolicy, NetworkType.
package na

typealias e0_2 = androidx.work.WorkInfo.State
typealias i_2 = androidx.work.Data
typealias a_2 = androidx.work.BackoffPolicy
typealias c0_2 = androidx.work.OutOfQuotaPolicy
typealias x_2 = androidx.work.NetworkType
