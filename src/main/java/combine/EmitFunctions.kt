package combine

import streams.StreamCollector

/**
 * `emit` function of [StreamCollector] as a function object.
 */
object EmitFunctions {
	/**
	 * Every use shares the single EmitFunctionReference.INSTANCE.
	 */
	@JvmField
	val emit: suspend (StreamCollector<Any?>, Any?) -> Unit = EmitFunctionReference.INSTANCE
}
