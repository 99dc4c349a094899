// Stands in for AdMob's AdRequest (not served).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        /** ERROR_CODE_NO_FILL. */
        const val ERROR_CODE_NO_FILL = 3
    }
}
