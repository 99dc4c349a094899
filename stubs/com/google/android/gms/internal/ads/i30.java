// Stands in for an AdMob holder (not served): b = held server.
package com.google.android.gms.internal.ads;

public class i30 {
    public Object b;
}
