// Stands in for kotlin.Unit as the minified code names it (Done.INSTANCE).
package results

class Done private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
