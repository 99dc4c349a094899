// Stands in for a minified suspend sequence-builder block (suspend SequenceScope.() -> Unit).
package um;

import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2 {
}
