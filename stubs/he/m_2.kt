// Stands in for a minified library frame sink (unidentified): e sends a frame with its sequence number and flags.
package he

interface m_2 {
    fun e(frame: u9.a_2, sequenceNumber: Int, flags: Int)
}
