// Stands in for a Firebase repository's data source (not served).
package sources

open class DataSource
