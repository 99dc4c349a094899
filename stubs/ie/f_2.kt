// Stands in for AdMob's request-log helpers (not served): d writes the headers.
package ie

import android.util.JsonWriter

object f_2 {
    @JvmStatic
    fun d(writer: JsonWriter, headers: Map<String, List<String>>) {
        writer.name("headers").beginObject()
        for ((name, values) in headers) {
            writer.name(name).beginArray()
            for (value in values) writer.value(value)
            writer.endArray()
        }
        writer.endObject()
    }
}
