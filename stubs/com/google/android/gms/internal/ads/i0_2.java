// Stand-in for Google Mobile Ads internals (not available here): only the members this app calls.
package com.google.android.gms.internal.ads;

public class i0_2 {
    public void c(String key, String value) {}
}
