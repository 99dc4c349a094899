// Stands in for gRPC's Metadata (not served): request headers.
package rpc

class Headers {
    @JvmField val entries = LinkedHashMap<String, String>()
}
