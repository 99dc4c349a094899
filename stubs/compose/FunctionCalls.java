// Bridge for code in compiled-Compose form: calls a lambda object as the FunctionN it is. A Kotlin cast to a
// function type checks the object's arity, which an object implementing several FunctionN (ComposableLambdaImpl,
// p2.c_2: Function2 first) fails for three or four arguments; a plain Java cast does not.
package compose;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class FunctionCalls {
    private FunctionCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke3(Object function, Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) function).invoke(p1, p2, p3);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke4(Object function, Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object, Object, Object, Object, Object>) function).invoke(p1, p2, p3, p4);
    }
}
