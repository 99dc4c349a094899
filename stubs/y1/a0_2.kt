// Stands in for Compose foundation's internal text-selection semantics: c = SelectionHandleInfoKey.
package y1

object a0_2 {
    @JvmField
    val c = a4.Key("SelectionHandleInfo")
}
