// Stands in for kotlinx.serialization's SerializersModule (not served), minified into an AppLovin package.
package com.google.ads.mediation.applovin;

public class c_2 {
}
