// Stands in for Crashlytics' CrashlyticsReportJsonTransform encoder (not served): the report's JSON text.
package encoding

object ReportJson {
    fun interface Encoder {
        fun encode(value: Any?): String
    }

    @JvmField
    val ENCODER = Encoder { value -> com.google.gson.Gson().toJson(value) }
}
