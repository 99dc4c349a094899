// Stands in for a Firebase repository built from its holder and data source (not served).
package repos

import results.ResultHolder
import sources.DataSource

class Repository(val holder: ResultHolder, val source: DataSource)
