// Stands in for WorkManager 2.10's NetworkRequestCompat: the serialized network request (null = none).
package wa

class g_2(@JvmField val bytes: ByteArray?)
