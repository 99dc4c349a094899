// Builds a boxed Compose IntOffset from its packed long (x in the high 32 bits), for Java code that cannot
// name the value class's constructor.
package r4

import androidx.compose.ui.unit.IntOffset

object IntOffsets {
    @JvmStatic
    fun box(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
