// Stands in for a storage library's connection factory and connection (lazily opened, closed on release).
package storage

fun interface ConnectionFactory {
    fun create(): StorageConnection
}

interface StorageConnection : java.io.Closeable {
    override fun close()
}
