/*
 * Supplies the content of one icon button as a function object. invoke builds a click lambda that
 * calls onBack and then onSelect(Unit), and passes it to o3_2.i with an icon chosen by variant.
 * Variant 0 uses HomeIcons.actionIcon and is gated by N, falling back to Q(). Every other variant
 * uses ComponentIcons.buttonIcon and emits the button on each call.
 */
package app.home.state

import ui.layout.o3_2
import components.ComponentIcons
import h2.*
import androidx.compose.runtime.Composer

/**
 * Icon button content used by the Home screen.
 *
 * A [variant] of 0 fills the top app bar; any other value fills an animated visibility block.
 * Clicking the button runs [onBack] and then [onSelect].
 */
class HomeOverlayContent(
    val onBack: () -> Unit,
    val onSelect: (Unit) -> Unit,
    val variant: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // 0x11 keeps bits 1 and 16, so the second argument is false only when changed has
                // bit 16 set and bit 1 clear, as with 16. With 0 or 17 it is true.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val onBack = this.onBack
                    val changedBack = composer.f(onBack)
                    val onSelect = this.onSelect
                    // Both f calls run because Boolean or does not short-circuit. The lambda is
                    // rebuilt when either returns true or K() returns Composer.Empty.
                    val changedAny = changedBack or composer.f(onSelect)
                    var onClick = composer.K()
                    if (changedAny || onClick === Composer.Empty) {
                        // onBack always runs before onSelect, so any effect of onBack is in place
                        // when onSelect is called.
                        onClick = {
                            onBack()
                            onSelect(Unit)
                        }
                        composer.h0(onClick)
                    }
                    o3_2.i(onClick as () -> Unit, null, false, null, null, HomeIcons.actionIcon, composer, 1572864, 62)
                } else {
                    composer.Q()
                }
            }

            else -> {
                // This branch has no N check and no Q() fallback, so the button is emitted on
                // every call.
                val onBack = this.onBack
                val changedBack = composer.f(onBack)
                val onSelect = this.onSelect
                val changedAny = changedBack or composer.f(onSelect)
                var onClick = composer.K()
                if (changedAny || onClick === Composer.Empty) {
                    onClick = {
                        onBack()
                        onSelect(Unit)
                    }
                    composer.h0(onClick)
                }
                o3_2.i(onClick as () -> Unit, null, false, null, null, ComponentIcons.buttonIcon, composer, 1572864, 62)
            }
        }
    }
}
