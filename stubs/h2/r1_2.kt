// Minified member of RecomposeScopeImpl as endRestartGroup returns it: d = its restart block, set through updateScope.
package h2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Reading throws here; RecomposeScopeImpl stores the block.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
