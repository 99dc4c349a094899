// Stands in for Firebase Sessions' RemoteSettingsFetcher (not served): the settings URL it GETs.
package network

import java.net.URL

class JsonFetcher(@JvmField val url: URL) {
    companion object {
        @JvmStatic
        fun urlOf(fetcher: JsonFetcher): URL = fetcher.url
    }
}
