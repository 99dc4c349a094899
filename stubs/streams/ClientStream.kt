// Stands in for gRPC-okhttp's client stream (not served): its method, GET flag and transport sink.
package streams

import rpc.Headers

class MethodDescriptor(@JvmField val fullName: Any?)

class StreamSink {
    @JvmField val lock = Any()
    @JvmField var started: Pair<Headers, String>? = null
}

class ClientStream(@JvmField val method: MethodDescriptor, @JvmField val sink: StreamSink) {
    @JvmField var useGet = false
}

object ErrorReporter {
    /** Starts the stream on its sink with the headers and the request path. */
    @JvmStatic
    fun start(sink: StreamSink, headers: Headers, path: String) {
        sink.started = headers to path
    }
}
