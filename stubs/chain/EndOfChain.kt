// Stands in for the end-of-chain marker of persistent ordered collections.
package chain

object EndOfChain {
    @JvmField
    val instance: Any = Any()
}
