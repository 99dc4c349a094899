// Stands in for an AdMob internal class (not served): a marker interface of its HashManager.
package com.google.android.gms.internal.ads

interface s1_2
