// Stands in for an AdMob internal class (not served): BufferingUrlPinger state: a = info (i0, x0), b = id holder, c = pinger, d = store, e = extra.
package com.google.android.gms.internal.ads

class mo0 {
    class Info {
        @JvmField
        var i0: Boolean = false

        @JvmField
        var x0: Any? = null
    }

    class IdHolder {
        @JvmField
        var b: Any? = null
    }

    interface Pinger {
        fun b(url: String, info: Any?, extra: Any?, callback: Any?)
    }

    interface Executor {
        fun a(runnable: Runnable)
    }

    class Store(@JvmField val a: Executor)

    @JvmField
    var a = Info()

    @JvmField
    var b = IdHolder()

    @JvmField
    var c: Pinger = object : Pinger {
        override fun b(url: String, info: Any?, extra: Any?, callback: Any?) {}
    }

    @JvmField
    var d = Store(object : Executor {
        override fun a(runnable: Runnable) = runnable.run()
    })

    @JvmField
    var e: Any? = null
}
