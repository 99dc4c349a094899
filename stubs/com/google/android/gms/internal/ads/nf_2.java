// Stands in for AdMob's content-hash thread (not served): a = started, c = its lock.
package com.google.android.gms.internal.ads;

public class nf_2 extends Thread {
    public boolean a;
    public final Object c = new Object();
}
