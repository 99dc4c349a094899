// Stands in for play-services' GmsClient (not served): a client bound to a remote service.
package common

import clients.ClientInterface

open class RemoteClient(private val service: Any?) : ClientInterface {
    fun getService(): Any? = service
}
