// Minified name of Gson's @SerializedName annotation.
package qk

typealias b_2 = com.google.gson.annotations.SerializedName
