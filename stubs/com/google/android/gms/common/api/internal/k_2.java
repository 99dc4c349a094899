// Stands in for a GMS GoogleApiManager piece (not served).
package com.google.android.gms.common.api.internal;

public class k_2 {
}
