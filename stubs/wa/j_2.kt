// Stands in for Crashlytics' blocking analytics receiver (not served).
package wa

interface j_2 : zh.b_2
