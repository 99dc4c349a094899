// Stands in for Crashlytics' breadcrumb receiver (not served).
package qj

interface f_2 : zh.b_2
