// Stands in for Crashlytics' CrashlyticsReport (not served).
package reports

open class CrashReport
