// Stands in for GMS Api.ApiOptions.NoOptions (not served): b = the shared instance.
package ze

class e_2 private constructor() {
    companion object {
        @JvmField
        val b = e_2()
    }
}
