// Stands in for Glide's ResourceTranscoder (not served): b = transcode.
package yc

interface a_2<Z, R> {
    fun b(resource: mc.z_2<Z>, options: kc.i_2): mc.z_2<R>
}
