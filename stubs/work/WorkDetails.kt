// Stands in for WorkManager's WorkSpec as read by the foreground and constraint steps.
package work

class WorkDetails(@JvmField val workerName: String)
