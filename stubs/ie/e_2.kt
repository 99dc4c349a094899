// Stands in for an AdMob JSON-writing callback (not served).
package ie

import android.util.JsonWriter

interface e_2 {
    fun d(writer: JsonWriter)
}
