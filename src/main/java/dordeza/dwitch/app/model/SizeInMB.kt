/*
 * Holds a size in megabytes and formats it as text for the context's locale.
 */
package dordeza.dwitch.app.model

import android.content.Context
import java.util.Locale

/** A file size in megabytes (1 MB = 1048576 bytes). */
data class SizeInMB(val sizeInMB: Double)

/**
 * The size as a number with two decimals and no unit symbol, e.g. "12.50"; the strings that show it
 * add the unit. The number is formatted for the context's locale.
 */
fun getFormattedSizeWithoutSymbol(size: SizeInMB, context: Context): String {
    val locale = context.resources.configuration.locales.get(0) ?: Locale.getDefault()
    /**
     * %.2f rounds to two places, so 3.14159 gives "3.14", and a German locale writes 12.5 as
     * "12,50".
     */
    return String.format(locale, "%.2f", size.sizeInMB)
}
