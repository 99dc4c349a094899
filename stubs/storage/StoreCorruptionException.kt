// Stands in for DataStore's CorruptionException (not served).
package storage

class StoreCorruptionException(message: String, cause: Throwable? = null) : java.io.IOException(message, cause)
