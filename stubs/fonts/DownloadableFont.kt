// Stands in for Compose's internal GoogleFontImpl: a downloadable font's name, weight and best-effort flag.
package fonts

import typography.Weight

class DownloadableFont(val name: String, val weight: Weight, val bestEffort: Boolean) {
    override fun toString() = "Font(GoogleFont(\"$name\", bestEffort=$bestEffort), weight=${weight.value})"
}
