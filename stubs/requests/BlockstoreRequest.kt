// Stands in for play-services-auth-blockstore's request parcelable (not served).
package requests

import android.os.Parcel

class BlockstoreRequest(val bytes: ByteArray) {
    fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(bytes)
    }
}
