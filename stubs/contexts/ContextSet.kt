// Stands in for CoroutineContext plus an element (the fold step of CoroutineContext.plus).
package contexts

interface ContextElement

interface ContextSet {
    fun combine(element: ContextElement): ContextSet
}
