/*
 * Wraps FlowCollector.emit as a reusable suspend function object carrying reflection data from
 * FunctionReferenceImpl, and invoke calls emit on the given collector.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package combine

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * `emit` function of [FlowCollector] as a function object.
 */
class EmitFunctionReference(
	arity: Int,
	owner: Class<*> = FlowCollector::class.java,
	name: String = "emit",
	signature: String = "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
	flags: Int = 0,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), suspend (FlowCollector<Any?>, Any?) -> Unit {
	/**
	 * Arity 3 counts the collector, the value and the Continuation that a suspend call adds.
	 */
	companion object {
		@JvmField
		val INSTANCE = EmitFunctionReference(3)
	}

	/**
	 * Forwards straight to FlowCollector.emit.
	 */
	override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) = p1.emit(p2)
}
