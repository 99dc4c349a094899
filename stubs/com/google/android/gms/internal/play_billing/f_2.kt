// Stands in for a Play Billing internal class (not served): the IInAppBillingService proxy (E2 = obtain a parcel with the interface token, b = the remote binder).
package com.google.android.gms.internal.play_billing

class f_2(@JvmField val b: android.os.IBinder) {
    fun E2(): android.os.Parcel {
        val parcel = android.os.Parcel.obtain()
        parcel.writeInterfaceToken("com.android.vending.billing.IInAppBillingService")
        return parcel
    }
}
