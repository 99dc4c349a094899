// Stands in for an AdMob internal class (not served): a runnable that stores an entry through its executor.
package com.google.android.gms.internal.ads

class mb1(@JvmField val executor: Any?, @JvmField val flag: Boolean, @JvmField val entry: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
