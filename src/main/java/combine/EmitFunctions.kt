package combine

import kotlinx.coroutines.flow.FlowCollector

/**
 * `emit` function of [FlowCollector] as a function object.
 */
object EmitFunctions {
	/**
	 * Every use shares the single EmitFunctionReference.INSTANCE.
	 */
	@JvmField
	val emit: suspend (FlowCollector<Any?>, Any?) -> Unit = EmitFunctionReference.INSTANCE
}
