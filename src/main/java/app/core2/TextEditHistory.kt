/*
 * Records TextFieldValue snapshots in a chain linked through b, with the newest at head and each
 * value held in c. An identical snapshot is ignored, and one with the same text replaces head's
 * value. Any other snapshot becomes the new head and clears tail.
 */
package app.core2

import androidx.compose.ui.text.input.TextFieldValue

internal class TextEditHistory() {
    var head: ik.a_2? = null
    var tail: ik.a_2? = null
    var totalLength = 0
    var lastUpdate: Long? = null
    var changed = false

    fun recordEdit(snapshot: TextFieldValue) {
        val history = snapshot.annotatedString
        changed = false

        val lastUpdate = head?.c as TextFieldValue?

        if (snapshot == lastUpdate) return

        // A null head makes this false, so the first snapshot is always pushed.
        val isSameTypingSession = history.text == head?.let { (it.c as TextFieldValue).annotatedString.text }
        if (isSameTypingSession) {

            head?.c = snapshot
            return

        } else {

            head = ik.a_2(24, head, snapshot)
            tail = null
            totalLength += history.text.length
            // Over the limit the oldest entry is dropped
            if (totalLength > 100_000) {
                var lastEntry = head

                // With a single entry nothing is cut, even over the limit.
                if ((lastEntry?.b as ik.a_2?) == null) return

                while (((lastEntry?.b as ik.a_2?)?.b as ik.a_2?) != null) {
                    lastEntry = lastEntry?.b as ik.a_2?
                }

                lastEntry?.b = null
            }
        }
    }
}
